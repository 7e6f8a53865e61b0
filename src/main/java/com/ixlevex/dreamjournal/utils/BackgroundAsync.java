/*
 * Wraps an OnAsyncBackground listener in an AsyncTask so callers supply the work as three
 * callbacks. The task drives them in the order onPreExecute, doInBackground, onPostExecute, and
 * opens and closes the optional progress dialog around them.
 */
package com.ixlevex.dreamjournal.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * Runs the listener's doInBackground off the main thread, with onPreExecute and onPostExecute on
 * it. With isShowProgress a ProgressDialog showing message stays up while it runs.
 */
public class BackgroundAsync extends AsyncTask<Void, Void, Void> {

    Activity activity;
    boolean isShowProgress;
    String message;
    OnAsyncBackground listener;
    ProgressDialog progressDialog;

    public BackgroundAsync(Activity activity, boolean isShowProgress, String message, OnAsyncBackground listener) {
        this.activity = activity;
        this.isShowProgress = isShowProgress;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (isShowProgress) {
            // Built with the activity as its context. It is not cancellable, so back presses do
            // not close it.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        listener.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Returns null as the Void result, since the listener passes nothing back.
        listener.doInBackground();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Null when isShowProgress was false, since the dialog is only created in that case.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        listener.onPostExecute();
    }
}
