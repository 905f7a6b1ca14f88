// Stand-in for the mediation host's task runner: runs tasks on a background thread.
package com.anythink.core.common.util.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskManager {
    private static final TaskManager instance = new TaskManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskManager getInstance() {
        return instance;
    }

    public void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }
}
