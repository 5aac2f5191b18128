/*
 * CursorLoader that absorbs load failures and keeps its own content observer on the query Uri.
 * loadInBackground returns null and sets loadFailed when there is no Uri or the query throws, and
 * deliverResult then drops results. The observer is registered in onStartLoading and removed in
 * onAbandon, which onReset also calls.
 */
package com.google.android.apps.babel.phone;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.google.android.apps.babel.util.BabelLog;

public class ObservingCursorLoader extends CursorLoader
{

    /**
     * Forces a reload on this loader when content at uri changes.
     */
    private final Loader<Cursor>.ForceLoadContentObserver mObserver;
    private final Uri uri;
    /**
     * Written on the loader thread and read in deliverResult; nothing resets it, so after one
     * failure every later delivery is skipped, even successful reloads.
     */
    private boolean loadFailed;
    /**
     * Stops mObserver from being registered twice when the loader is started repeatedly.
     */
    private boolean registered;

    /**
     * uri stays null, so onStartLoading registers no observer.
     */
    private ObservingCursorLoader(Context context)
    {
        super(context);
        mObserver = new ForceLoadContentObserver();
        uri = null;
    }


    public ObservingCursorLoader(Context context, Uri uri1, String as[], String s, String as1[], String s1)
    {
        super(context, uri1, as, s, as1, s1);
        mObserver = new ForceLoadContentObserver();
        uri = uri1;
    }

    public ObservingCursorLoader(Context context, byte byte0)
    {
        this(context);
    }

    /**
     * The trailing byte is ignored.
     */
    public ObservingCursorLoader(Context context, Uri uri1, String as[], String s, String as1[], String s1, 
            byte byte0)
    {
        this(context, uri1, as, s, as1, s1);
    }

    public void deliverResult(Cursor cursor)
    {
        if(!loadFailed)
            super.deliverResult(cursor);
    }

    public final Cursor loadInBackground()
    {
        // getUri() is the base loader's Uri, which can differ from the uri field that the observer
        // is registered on.
        if(getUri() == null)
        {
            loadFailed = true;
            return null;
        }
        Cursor cursor;
        try
        {
            cursor = loadCursorWithDelay();
        }
        catch(Throwable throwable)
        {
            BabelLog.warnWithThrowable("Babel", (new StringBuilder("loadInBackground for ")).append(getUri()).append(" failed").toString(), throwable);
            loadFailed = true;
            return null;
        }
        return cursor;
    }

    public Cursor loadCursorWithDelay()
    {
        Long long1 = Long.valueOf(0L);
        // With the delay at 0, this goes straight to the query. A positive value would sleep
        // first, and an interrupt only cuts that wait short.
        if(long1.longValue() > 0L)
            try
            {
                Thread.sleep(long1.longValue());
            }
            catch(InterruptedException interruptedexception) { }
        return super.loadInBackground();
    }

    protected void onAbandon()
    {
        super.onAbandon();
        if(registered)
        {
            getContext().getContentResolver().unregisterContentObserver(mObserver);
            registered = false;
        }
    }

    protected void onReset()
    {
        // Unregistering before the base reset means a change notification cannot force a reload on
        // a loader that has been reset.
        onAbandon();
        super.onReset();
    }

    protected void onStartLoading()
    {
        super.onStartLoading();
        if(!registered && uri != null)
        {
            // notifyForDescendants is false: only changes reported for this exact Uri trigger a
            // reload.
            getContext().getContentResolver().registerContentObserver(uri, false, mObserver);
            registered = true;
        }
    }
}
