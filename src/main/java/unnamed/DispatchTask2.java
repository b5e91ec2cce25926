/*
 * A single Runnable whose behaviour is chosen by the integer kind given at construction, so one
 * class carries many small deferred jobs for unrelated targets. Each constructor just stores the
 * target. run switches on kind and casts the target to the type that case expects, so pairing a
 * kind with the wrong target type fails with ClassCastException. The cases cover finishing muxer
 * tracks and the muxer, draining a SerialExecutor, scheduling, flag and state updates, re-raising
 * future failures on the main thread, ending the process, and settling a bottom sheet. Any other
 * kind cancels a Future.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.media.MediaMuxer;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class DispatchTask2 implements Runnable{
    private final int kind;
    public final Object target;

    public DispatchTask2(BroadcastReceiver.PendingResult pendingResult, int i){
        this.kind = i;
        this.target = pendingResult;
    }

    @Override
    public final void run(){
        int i_m = kind;
        switch (i_m){
            case 0: {
                ((MuxerTrackStream) target).finish();
                return;
            }
            case 1: {
                    MuxerImpl muxerImpl = (MuxerImpl) target;
                    try {
                        try {
                            // The muxer is stopped only when the data-written future finished
                            // uncancelled with true. Otherwise the output counts as empty, the
                            // result is cancelled, and the output file is deleted.
                            if (muxerImpl.dataWritten.isDone() && !muxerImpl.dataWritten.isCancelled() && (Boolean) CoreUtils.getDoneUnchecked(muxerImpl.dataWritten)) {
                                ((MediaMuxer) CoreUtils.getDoneUnchecked(muxerImpl.muxerFuture)).stop();
                            } else {
                                Log.w("MuxerImpl", "Output cancelled since no data written to any track.");
                                muxerImpl.resultFuture.cancel(false);
                                // The output path is read only after the source future finished
                                // without cancellation, so a file is deleted only if its source
                                // was produced.
                                if (muxerImpl.sourceFuture.isDone() && !muxerImpl.sourceFuture.isCancelled()) {
                                    new File((String) (((Holder4)((ExecutorSource)CoreUtils.getDoneUnchecked(muxerImpl.sourceFuture)).holder).value)).delete();
                                }
                            }
                        } catch (Throwable th) {
                            // Failures from stop or cleanup go onto the result future instead of
                            // escaping run.
                            muxerImpl.resultFuture.setFailure(th);
                        }
                    } finally {
                        try {
                            // Release runs whether or not stop succeeded. The released flag keeps
                            // a repeat of this task from releasing the muxer twice.
                            if (!muxerImpl.released) {
                                ((MediaMuxer) CoreUtils.getDoneUnchecked(muxerImpl.muxerFuture)).release();
                                muxerImpl.released = true;
                            }
                        } catch (Throwable e) {
                            muxerImpl.resultFuture.setFailure(e);
                        } finally {
                            // When nothing above completed the result, MuxerImpl.class is set as
                            // the success value. An earlier cancel or failure wins because set is
                            // skipped once the future is done.
                            if (!muxerImpl.resultFuture.isDone()) {
                                muxerImpl.resultFuture.set(MuxerImpl.class);
                            }
                        }
                    }
                    return;

            }
            case 2: {
                MuxerTrackStream muxerTrackStream = (MuxerTrackStream) target;
                // Completes the stream's done future with null before finishing, which kind 0 does
                // not do.
                muxerTrackStream.done.set(null);
                muxerTrackStream.finish();
                return;
            }
            case 3: {
                SerialExecutor serialExecutor = (SerialExecutor) target;
                Runnable runnable;
                // Each dispatch runs one queued task. Under the lock it takes the next task, or
                // clears running when the queue is empty so the next execute starts a new drain.
                synchronized (serialExecutor.lock) {
                    cuk.y(((SerialExecutor) target).running);
                    runnable = (Runnable) ((SerialExecutor) target).tasks.pollFirst();
                    if (runnable == null) {
                        ((SerialExecutor) target).running = false;
                        return;
                    }
                }
                try {
                    // A throwing task is logged and not rethrown, so later queued tasks still run.
                    runnable.run();
                } catch (Throwable th4) {
                    Log.e("SingleTaskExec", "Exception occurred on single-threaded executor", th4);
                }
                // The task re-posts itself instead of looping, giving the delegate a turn between
                // tasks. While running is true only one drain task exists, so tasks stay one at a
                // time in FIFO order.
                serialExecutor.delegate.execute(new DispatchTask2(serialExecutor, 3));
                return;
            }
            case 4: {
                ExecutorRepository executorRepository = (ExecutorRepository) target;
                // Posts a kind 7 DeferredTask onto the repository's scheduler with a 3000 ms
                // delay.
                executorRepository.scheduler.schedule(new DeferredTask(executorRepository, 7), 3000L, TimeUnit.MILLISECONDS);
                return;
            }
            case 5: {
                ((CpuProfilingService) target).refreshConfig();
                return;
            }
            case 6: {
                FlagTask flagTask = (FlagTask)target;
                // enabled ends up true exactly when the source holds a non-null value.
                boolean z = false;
                if (((FlagTask) target).source.value != null) {
                    z = true;
                }
                flagTask.enabled = z;
                return;
            }
            case 7: {
                StateTrackerHelper.update((StateTracker) target);
                return;
            }
            case 8: {
                StateTrackerHelper.refresh((StateTracker) target);
                return;
            }
            case 9: {
                StateTracker uiStateTracker = (StateTracker) target;
                ThreadChecks.assertOnMainThread();
                // Only the first stop is recorded. A nonzero stoppedAt means a stop is already
                // recorded, so the timestamp and flag stay unchanged.
                if (uiStateTracker.state.stoppedAt != 0) {
                    return;
                }
                uiStateTracker.state.stoppedAt = SystemClock.elapsedRealtime();
                uiStateTracker.state.flags.stopRequested = true;
                return;
            }
            case 10: {
                StateTracker uiStateTracker2 = (StateTracker) target;
                ThreadChecks.assertOnMainThread();
                // Only the first start is recorded, by the same rule as kind 9.
                if (uiStateTracker2.state.startedAt != 0) {
                    return;
                }
                uiStateTracker2.state.startedAt = SystemClock.elapsedRealtime();
                uiStateTracker2.state.flags.startRequested = true;
                return;
            }
            case 11: {
                ValueTask valueTask = (ValueTask) target;
                try {
                    // The reading is fetched twice, once for validity and once for its value. An
                    // invalid reading maps 0.0f, and a throw while reading or mapping falls back
                    // to mapping 0.0f.
                    valueTask.future.set(valueTask.mapper.apply(((Reading) valueTask.readings.get()).isValid() ? ((Reading) valueTask.readings.get()).value : 0.0f));
                    return;
                } catch (Throwable th5) {
                    valueTask.future.set(valueTask.mapper.apply(0.0f));
                    return;
                }
            }
            case 12: {
                ((BroadcastReceiver.PendingResult) target).finish();
                return;
            }
            case 13: {
                ((FlagStore) target).commit();
                return;
            }
            case 14: {
                ((FlagStore) target).apply();
                return;
            }
            case 15: {
                FlagStore flagStore = (FlagStore) target;
                if (flagStore.name.equals("")) {
                    return;
                }
                ConfigHolder2 configHolder = flagStore.config;
                String str = flagStore.key;
                // Submits a KeyedCallable for the store's key on the config executor, then hands
                // the submission and a kind 8 DispatchRunnable2 to submit.d on that same executor.
                eob submit = ConfigStores.forConfig(configHolder).submit(new KeyedCallable(str, 2), configHolder.executor());
                submit.d(new DispatchRunnable2(flagStore, submit, 8), ((FlagStore) target).config.executor());
                return;
            }
            case 16: {
                try {
                    if (false) {
                        // lets the checked ExecutionException be caught below
                        throw (ExecutionException) null;
                    }
                    CoreUtils.getDoneUnchecked((Future) target);
                    return;
                } catch (ExecutionException e) {
                    // The failure is handed to kind 17, which rethrows its cause as a
                    // RuntimeException on the main thread instead of swallowing it here.
                    ThreadChecks.postOnMainThread(new DispatchTask2(e, 17));
                    return;
                }
            }
            case 17: {
                throw new RuntimeException(((ExecutionException) target).getCause());
            }
            case 18: {
                ProcessReaper processReaper = (ProcessReaper) target;
                // When the provider yields true, the process kills itself. System.exit(0) follows
                // as a second way to end it.
                if (((Boolean) ((ValueSupplier) processReaper.provider).get()).booleanValue()) {
                    Log.i("PhenotypeProcessReaper", "Killing process to refresh experiment configuration");
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    return;
                }
                return;
            }
            case 19: {
                SheetSettleTask sheetSettleTask = (SheetSettleTask) target;
                // The pending flag is cleared first so a new settle can be posted. If sheet.x is
                // non-null and its l() returns true, settling continues toward targetState.
                // Otherwise, when getState() is 2, targetState goes to the sheet's z.
                sheetSettleTask.pending = false;
                ys dragHelper = sheetSettleTask.sheet.x;
                if (dragHelper != null && dragHelper.l()) {
                    SheetSettleTask sheetSettleTask2 = (SheetSettleTask) target;
                    sheetSettleTask2.settle(sheetSettleTask2.targetState);
                    return;
                } else if (((SheetSettleTask) target).sheet.getState() == 2) {
                    BottomSheetBehavior bottomSheetBehavior = ((SheetSettleTask) target).sheet;
                    SheetSettleTask sheetSettleTask3 = (SheetSettleTask) target;
                    bottomSheetBehavior.z(sheetSettleTask3.targetState);
                    return;
                } else {
                    return;
                }
            }
            default:
                ((Future) target).cancel(false);
                return;
        }
    }

    public DispatchTask2(MuxerImpl muxer,int kind) {
        this.kind = kind;
        this.target = muxer;
    }

    public DispatchTask2(MuxerTrackStream muxerTrackStream,int kind) {
        this.kind = kind;
        this.target = muxerTrackStream;
    }

    public DispatchTask2(SerialExecutor exec,int kind) {
        this.kind = kind;
        this.target = exec;
    }

    public DispatchTask2(ExecutorRepository executorRepository,int kind){
        this.kind = kind;
        this.target = executorRepository;
    }

    public DispatchTask2(CpuProfilingService cpuProfilingService,int kind){
        this.kind = kind;
        this.target = cpuProfilingService;
    }

    public DispatchTask2(StateTracker stateTracker,int kind){
        this.kind = kind;
        this.target = stateTracker;
    }

    public DispatchTask2(FlagTask flagTask,int kind){
        this.kind = kind;
        this.target = flagTask;
    }

    public DispatchTask2(ValueTask valueTask, int kind){
        this.kind = kind;
        this.target = valueTask;
    }

    public DispatchTask2(FlagStore flagStore, int kind){
        this.kind = kind;
        this.target = flagStore;
    }

    public DispatchTask2(ProcessReaper processReaper, int i){
        this.kind = i;
        this.target = processReaper;
    }

    public DispatchTask2(SheetSettleTask st,int i){
        this.kind = i;
        this.target = st;
    }

    public DispatchTask2(eob f,int i){
        kind = i;
        target = f;
    }

    public DispatchTask2(ExecutionException ex,int kind){
        this.kind = kind;
        this.target = ex;
    }

    public DispatchTask2(Future f,int kind){
        this.kind = kind;
        this.target = f;
    }
}
