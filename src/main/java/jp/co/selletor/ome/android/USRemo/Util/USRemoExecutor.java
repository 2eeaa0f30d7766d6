/*
 * Process-wide singleton, created when the class loads, that passes work to two executors. A
 * five-thread scheduled pool serves execute and schedule. A single-thread executor serves
 * execute_single, which runs its tasks one at a time in the order they were submitted.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class USRemoExecutor {

	private static USRemoExecutor instance = new USRemoExecutor();
	private ScheduledExecutorService executorService;
	private ExecutorService executorSingleService;

	private USRemoExecutor() {
		executorService = Executors.newScheduledThreadPool(5);
		executorSingleService = Executors.newSingleThreadExecutor();
	}

	public static USRemoExecutor get() {

		return instance;
	}

	public Future execute(Callable callable) {
		Future future = executorService.submit(callable);
		return future;
	}

	public Future execute_single(Callable callable) {
		Future future = executorSingleService.submit(callable);
		return future;
	}

	/**
	 * Runs the command once after delay, measured in unit, on the same pool as execute, so it may
	 * run alongside those tasks.
	 */
	public Future schedule(Runnable command, long delay, TimeUnit unit) {

		return executorService.schedule(command, delay, unit);
	}


}
