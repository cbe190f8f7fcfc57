// Stand-in for Fabric's concurrency AsyncTask, which no registry serves: the same contract as
// Android's AsyncTask (doInBackground, onPostExecute, execute, get), so it hands everything on to
// android.os.AsyncTask.
package io.fabric.sdk.android.services.concurrency;

public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
