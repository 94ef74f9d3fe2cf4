/*
 * Runs work from a RunnableFactory, either once on the caller through directExecutor or, in the
 * pooled form, one runnable per pool thread followed by a blocking wait.
 */
package com.calveria.android.memory;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Phaser;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public interface TaskExecutor {
   void execute(RunnableFactory task);

   TaskExecutor directExecutor = task -> task.createRunnable().run();

   boolean initialized = initialize();

   private static boolean initialize() {
      new TaskExecutor() {
         // On 8 cores this is 8; on 64 it caps at 32.
         private final int threadCount = Math.min(32, Runtime.getRuntime().availableProcessors());

         // Runs one runnable of the task on each pool thread and waits until all have finished.
         @Override
         public final void execute(RunnableFactory task) {
            int threadCount = this.threadCount;
            // Queue of four plus CallerRunsPolicy: when all threads are busy and the queue is
            // full, the caller runs the runnable itself.
            ExecutorService service = new ThreadPoolExecutor(
                  threadCount, threadCount, 0L, TimeUnit.MILLISECONDS,
                  new ArrayBlockingQueue<>(4),
                  new ThreadPoolExecutor.CallerRunsPolicy()
            );
            Phaser phaser = new Phaser(1);

            for (int i = 0; i < this.threadCount; i++) {
               Runnable runnable = () -> {
                  task.createRunnable().run();
                  phaser.arriveAndDeregister();
               };
               // Registering before submission stops the phase advancing before this runnable is
               // counted.
               phaser.register();
               service.execute(runnable);
            }

            phaser.arriveAndAwaitAdvance();
            service.shutdownNow();
         }
      };
      return true;
   }
}
