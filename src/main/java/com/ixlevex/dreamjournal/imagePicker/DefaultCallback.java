/*
 * Base for image-picker callbacks that makes cancel and error events do nothing, so subclasses
 * handle only results.
 */
package com.ixlevex.dreamjournal.imagePicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {

  @Override
  public void onCanceled(EasyImage.ImageSource source, int type) {

  }

  @Override
  public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {

  }

}
