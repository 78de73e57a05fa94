package ly.img.android.pesdk.ui.activity;

import android.view.LayoutInflater;

import ly.img.android.pesdk.backend.model.state.AssetConfig;

/**
 * Beyond state handler access, implementations supply the asset config and layout inflaters,
 * either plain or themed by a style id.
 */
public interface ImgLyContext extends StateHandlerAware {
  /**
   * Returns the asset configuration held for this context.
   */
  AssetConfig getConfig();

  /**
   * gets the current inflater
   *
   * @return the inflater
   */
  LayoutInflater getInflater();

  /**
   * Returns a  context wrapper with a styled theme for the given style id
   *
   * @param styleId the style which should be applied
   * @return the wrapper context to be able to set it for a viewGroup
   */
  ImgLyActivity.ImgLyContextThemeWrapper createStyledContext(int styleId);

  /**
   * Returns a inflater with a styled theme for the given style id
   *
   * @param styleId the style which should be applied
   * @return the inflater for the styled context
   */
  LayoutInflater createStyledInflater(int styleId);
}
