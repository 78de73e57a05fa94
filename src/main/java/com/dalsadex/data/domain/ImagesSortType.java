/*
 * Lists the two orderings for images: by chronology or manually.
 */
package com.dalsadex.data.domain;

public enum ImagesSortType {
  CHRONOLOGY,
  MANUALLY
}
