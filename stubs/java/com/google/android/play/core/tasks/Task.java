// Stand-in for Play Core Tasks (Task): an already finished task; listeners run on the main
// thread.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<ResultT> {

    private final ResultT result;

    /** A task that finished successfully with result. */
    public Task(ResultT result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public ResultT getResult() {
        return result;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
