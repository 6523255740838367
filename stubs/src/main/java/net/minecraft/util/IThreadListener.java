// Stand-in for the host class net.minecraft.util.IThreadListener (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

// A side's main thread: runs a task on that side's next tick, or at once when already on it.
public interface IThreadListener {
	// The host runs on one thread, so a task runs at once.
	default ListenableFuture<Object> func_152344_a(Runnable task) {
		try {
			task.run();
			return Futures.immediateFuture(null);
		} catch (RuntimeException e) {
			return Futures.immediateFailedFuture(e);
		}
	}
}
