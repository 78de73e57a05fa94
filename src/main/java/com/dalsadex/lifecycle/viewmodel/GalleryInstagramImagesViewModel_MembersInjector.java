/*
 * Fills the instagramMediaApi and mapper fields of a GalleryInstagramImagesViewModel from two
 * Providers, one for an InstagramMediaAPIProvider and one for a Jackson ObjectMapper.
 * injectMembers reads them in that order and stores each through its static setter, which can also
 * be called directly to set one field.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.service.InstagramMediaAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryInstagramImagesViewModel_MembersInjector implements MembersInjector<GalleryInstagramImagesViewModel> {
  private final Provider<InstagramMediaAPIProvider> instagramMediaApiProvider;

  /**
   * Supplies a Jackson ObjectMapper; each injection takes whichever instance get() returns at that
   * moment.
   */
  private final Provider<ObjectMapper> mapperProvider;

  public GalleryInstagramImagesViewModel_MembersInjector(
      Provider<InstagramMediaAPIProvider> instagramMediaApiProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.instagramMediaApiProvider = instagramMediaApiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<GalleryInstagramImagesViewModel> create(
      Provider<InstagramMediaAPIProvider> instagramMediaApiProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new GalleryInstagramImagesViewModel_MembersInjector(instagramMediaApiProvider, mapperProvider);
  }

  @Override
  public void injectMembers(GalleryInstagramImagesViewModel instance) {
    injectInstagramMediaApi(instance, instagramMediaApiProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  public static void injectInstagramMediaApi(
      GalleryInstagramImagesViewModel instance, InstagramMediaAPIProvider instagramMediaApi) {
    instance.instagramMediaApi = instagramMediaApi;
  }

  public static void injectMapper(GalleryInstagramImagesViewModel instance, ObjectMapper mapper) {
    // Stores the mapper reference as passed; no configuration is applied here.
    instance.mapper = mapper;
  }
}
