package unnamed;

import android.support.v4.view.accessibility.AccessibilityNodeProviderCompat;

/**
 * Each call creates a new ValueResolver for the item, wrapped in an AccessibilityNodeProviderAdapter.
 */
final class ProviderWrapper extends NullResolver {
    @Override
    public final Object apply(AccessibilityNodeProviderCompat item) {
        ValueResolver resolver = new ValueResolver(this, item);
        return new AccessibilityNodeProviderAdapter(resolver);
    }
}
