/*
 * Shows a dialog with no title, holding an error message and a preview of the picture whose
 * download failed, plus decline and accept buttons. createDialog packs the message and picture
 * into the fragment arguments. onCreateView reads them back to fill the layout. Tapping accept
 * posts a DownloadTaskRetryEvent carrying the current activity and the picture. Either button then
 * dismisses the dialog.
 */
package com.dalsadex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalsadex.data.domain.GalleryPicture;
import com.dalsadex.event.DownloadTaskRetryEvent;
import com.dalsadex.event.EventBus;
import com.dalsadex.service.ImageService;
import com.dalsadex.ui.R;

public class DownloadTaskErrorDialogFragment extends BaseDialogFragment implements View.OnClickListener {

   private static final String MESSAGE = "message";
   private static final String PICTURE = "picture";

   /**
    * Passes the values through arguments rather than the constructor, so they survive the
    * framework recreating the fragment.
    */
   public static DownloadTaskErrorDialogFragment createDialog(String message, GalleryPicture picture) {
      Bundle bundle = new Bundle();
      bundle.putString(MESSAGE, message);
      bundle.putParcelable(PICTURE, picture);

      DownloadTaskErrorDialogFragment fragment = new DownloadTaskErrorDialogFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   public DownloadTaskErrorDialogFragment() {
      setStyle(STYLE_NO_TITLE, 0);
   }

   @Nullable
   @Override
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Bundle arguments = getArguments();
      View view = inflater.inflate(R.layout.dialog_download_task_error, container, false);

      TextView dialogMsg = view.findViewById(R.id.dialog_download_task_error_message);
      dialogMsg.setText(arguments.getString(MESSAGE));

      // Expects arguments built by createDialog, with a non-null picture.
      GalleryPicture picture = arguments.getParcelable(PICTURE);

      ImageView preview = view.findViewById(R.id.dialog_download_task_error_pic);
      ImageService.INSTANCE.displayImageWithGlide(picture.getPreviewUri(), preview, false);

      view.findViewById(R.id.dialog_download_task_decline).setOnClickListener(this);
      view.findViewById(R.id.dialog_download_task_accept).setOnClickListener(this);
      return view;
   }

   @Override
   public void onClick(View v) {
      if (v.getId() == R.id.dialog_download_task_accept) {
         GalleryPicture picture = getArguments().getParcelable(PICTURE);
         EventBus.post(new DownloadTaskRetryEvent(getActivity(), picture));
      }
      // Runs for both buttons, so decline just closes the dialog.
      dismiss();
   }
}
