/*
 * Combines the platform SubMenu interface with MenuWrapper, adding no members.
 */
package unnamed;

import android.view.SubMenu;

public interface SubMenuWrapper extends SubMenu, MenuWrapper {

}
