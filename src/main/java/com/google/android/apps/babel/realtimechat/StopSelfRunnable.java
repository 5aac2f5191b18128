package com.google.android.apps.babel.realtimechat;

final class StopSelfRunnable implements Runnable {
    private RefCountedService service;

    StopSelfRunnable(RefCountedService service_) {
        super();
        service = service_;
    }

    public final void run() {
        // Checking the count and stopping under mLock keeps the two steps together for code that
        // takes the same lock.
        synchronized (service.mLock) {
            if (service.mRefCount > 0) {
                // The service is in use again; keep it running.
                return;
            }
            // stopSelfResult returns false if a newer start id arrived after mLastStartId.
            if (service.stopSelfResult(service.mLastStartId)) {
                // Only clean up once the service has actually been stopped.
                service.onServiceStopped();
            }
        }
    }
}
