package unnamed;

import android.content.Context;
import android.view.MenuInflater;

/**
 * Menu inflater whose MenuState builds action views and action providers by class name, each
 * constructed with the context, and binds android:onClick to methods of the context.
 */
final class AppMenuInflater extends MenuInflater {
    static final Class<?>[] actionViewSignature = new Class<?>[] { Context.class };
    static final Class<?>[] actionProviderSignature = actionViewSignature;

    final Context mContext;
    final Object[] actionViewArgs;
    final Object[] actionProviderArgs;
    final Object clickTarget;

    AppMenuInflater(Context context) {
        super(context);
        mContext = context;
        actionViewArgs = new Object[] { context };
        actionProviderArgs = actionViewArgs;
        clickTarget = context;
    }
}
