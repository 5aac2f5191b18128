package unnamed;

import android.view.Menu;

/**
 * A menu of the compat menu classes.
 */
public interface MenuWrapper extends Menu {
}
