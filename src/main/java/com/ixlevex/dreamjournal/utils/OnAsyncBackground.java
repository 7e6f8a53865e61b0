/*
 * Declares three no-argument hooks; the code that calls them decides their order and thread.
 */
package com.ixlevex.dreamjournal.utils;

public interface OnAsyncBackground {

    void onPreExecute();

    void doInBackground();

    void onPostExecute();

}
