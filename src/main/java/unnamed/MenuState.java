/*
 * Collects the attributes of one menu group and one menu item at a time from XML attribute sets,
 * then adds the item to the target Menu. readGroup loads group values that readItem uses as
 * fallbacks for category, order, checkable, visibility and enabled state; resetGroup restores the
 * group defaults. After readItem, addItem or addSubMenu creates the entry, and applyItem copies
 * the stored item values onto it, building action view and action provider instances from class
 * names by reflection. The added flag is cleared by readItem and set by either add method, which
 * lets callers tell whether the current item was placed.
 */
package unnamed;

import android.content.res.TypedArray;
import android.support.v4.view.ActionProvider;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.appcompat.R$styleable;
import android.support.v7.internal.view.menu.MenuItemWrapperICS;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import java.lang.reflect.Constructor;

final class MenuState
{
    /**
     * Built in readItem rather than in applyItem, and only when neither an action view layout nor
     * an action view class is given.
     */
    ActionProvider actionProvider;
    private AppMenuInflater inflater;
    private Menu menu;
    private int groupId;
    private int groupCategory;
    private int groupOrder;
    private int groupCheckable;
    private boolean groupVisible;
    private boolean groupEnabled;
    private int itemId;
    private int itemCategoryOrder;
    private CharSequence itemTitle;
    private CharSequence itemTitleCondensed;
    private int itemIconResId;
    private char itemAlphabeticShortcut;
    private char itemNumericShortcut;
    private int itemCheckable;
    private boolean itemChecked;
    private boolean itemVisible;
    private boolean itemEnabled;
    private int itemShowAsAction;
    private int itemActionViewLayoutId;
    private String itemActionViewClass;
    private String itemActionProviderClass;
    private String itemOnClickMethod;
    private boolean added;

    public MenuState(AppMenuInflater menuInflater, Menu menu)
    {
        this.inflater = menuInflater;
        this.menu = menu;
        // Puts the group fallbacks in place so that readItem works even before any readGroup call.
        resetGroup();
    }

    public final void resetGroup()
    {
        this.groupId = 0;
        this.groupCategory = 0;
        this.groupOrder = 0;
        this.groupCheckable = 0;
        this.groupVisible = true;
        this.groupEnabled = true;
    }

    public final void readGroup(AttributeSet attrs)
    {
        // Absent attributes get the same defaults that resetGroup sets. The TypedArray is recycled
        // once all values are copied out.
        TypedArray a = this.inflater.mContext.obtainStyledAttributes(attrs, R$styleable.MenuGroup);
        this.groupId = a.getResourceId(1, 0);
        this.groupCategory = a.getInt(3, 0);
        this.groupOrder = a.getInt(4, 0);
        this.groupCheckable = a.getInt(5, 0);
        this.groupVisible = a.getBoolean(2, true);
        this.groupEnabled = a.getBoolean(0, true);
        a.recycle();
    }

    public final void readItem(AttributeSet attrs)
    {
        TypedArray a = this.inflater.mContext.obtainStyledAttributes(attrs, R$styleable.MenuItem);
        this.itemId = a.getResourceId(2, 0);
        // category in the high 16 bits, order in the low 16 bits
        this.itemCategoryOrder = ((0xFFFF0000 & a.getInt(5, this.groupCategory)) | (a.getInt(6, this.groupOrder) & 0xFFFF));
        this.itemTitle = a.getText(7);
        this.itemTitleCondensed = a.getText(8);
        this.itemIconResId = a.getResourceId(0, 0);
        this.itemAlphabeticShortcut = getShortcut(a.getString(9));
        this.itemNumericShortcut = getShortcut(a.getString(10));
        // An explicit boolean gives 0 or 1. Otherwise the item inherits the group's integer, which
        // may be 2 or more and so triggers the extra type-specific handling in applyItem.
        if (a.hasValue(11))
            this.itemCheckable = (a.getBoolean(11, false) ? 1 : 0);
        else
            this.itemCheckable = this.groupCheckable;
        this.itemChecked = a.getBoolean(3, false);
        this.itemVisible = a.getBoolean(4, this.groupVisible);
        this.itemEnabled = a.getBoolean(1, this.groupEnabled);
        // -1 marks the attribute as absent, and applyItem then leaves the item's show-as-action
        // setting untouched.
        this.itemShowAsAction = a.getInt(13, -1);
        this.itemOnClickMethod = a.getString(12);
        this.itemActionViewLayoutId = a.getResourceId(14, 0);
        this.itemActionViewClass = a.getString(15);
        this.itemActionProviderClass = a.getString(16);
        boolean hasActionProvider = this.itemActionProviderClass != null;
        // An action view, whether from a layout or a class, takes precedence, and the provider
        // class is then dropped with a warning.
        if ((hasActionProvider) && (this.itemActionViewLayoutId == 0) && (this.itemActionViewClass == null))
            this.actionProvider = ((ActionProvider) instantiate(this.itemActionProviderClass, AppMenuInflater.actionProviderSignature, this.inflater.actionProviderArgs));
        else
        {
            if (hasActionProvider)
                Log.w("SupportMenuInflater", "Ignoring attribute 'actionProviderClass'. Action view already specified.");
            this.actionProvider = null;
        }
        a.recycle();
        // Cleared for each new item so that hasAddedItem reflects only the item just read.
        this.added = false;
    }

    private static char getShortcut(String str)
    {
        // A non-null string must hold at least one character, or charAt throws. Null gives the
        // zero character.
        if (str != null)
            return str.charAt(0);
        return '\000';
    }

    private void applyItem(MenuItem item)
    {
        // Any checkable value of 1 or more makes the item checkable. The main title is already set
        // by menu.add, so only the condensed title is applied here.
        item.setChecked(this.itemChecked).setVisible(this.itemVisible).setEnabled(this.itemEnabled).setCheckable(this.itemCheckable >= 1).setTitleCondensed(this.itemTitleCondensed).setIcon(this.itemIconResId).setAlphabeticShortcut(this.itemAlphabeticShortcut).setNumericShortcut(this.itemNumericShortcut);
        if (this.itemShowAsAction >= 0)
            MenuItemCompat.setShowAsAction(item, this.itemShowAsAction);
        if (this.itemOnClickMethod != null)
        {
            // The check runs before any listener is created, so a restricted context gets an
            // IllegalStateException and no listener.
            if (this.inflater.mContext.isRestricted())
                throw new IllegalStateException("The android:onClick attribute cannot be used within a restricted context");
            item.setOnMenuItemClickListener(new OnClickMethodListener(this.inflater.clickTarget, this.itemOnClickMethod));
        }
        // Values of 2 or more get extra handling only for the two item types tested here; other
        // item types get nothing more.
        if (this.itemCheckable >= 2)
            if ((item instanceof android.support.v7.internal.view.menu.r))
                ((android.support.v7.internal.view.menu.r) item).am(true);
            else if ((item instanceof MenuItemWrapperICS))
                ((MenuItemWrapperICS) item).sZ();
        // An action view class wins over a layout id; if both are given, the layout is ignored
        // with a warning.
        boolean actionViewSpecified = false;
        if (this.itemActionViewClass != null)
        {
            MenuItemCompat.setActionView(item, (View) instantiate(this.itemActionViewClass, AppMenuInflater.actionViewSignature, this.inflater.actionViewArgs));
            actionViewSpecified = true;
        }
        if (this.itemActionViewLayoutId > 0)
            if (!actionViewSpecified)
                MenuItemCompat.setActionView(item, this.itemActionViewLayoutId);
            else
                Log.w("SupportMenuInflater", "Ignoring attribute 'itemActionViewLayout'. Action view already specified.");
        // Applied last, and only when readItem built a provider, which it does only when no action
        // view was specified.
        if (this.actionProvider != null)
            MenuItemCompat.setActionProvider(item, this.actionProvider);
    }

    public final void addItem()
    {
        // added is set before the menu call, so it stays true even if creating or applying the
        // item throws.
        this.added = true;
        applyItem(this.menu.add(this.groupId, this.itemId, this.itemCategoryOrder, this.itemTitle));
    }

    public final SubMenu addSubMenu()
    {
        this.added = true;
        SubMenu subMenu = this.menu.addSubMenu(this.groupId, this.itemId, this.itemCategoryOrder, this.itemTitle);
        // The attributes go onto the submenu's own item, and the submenu itself is returned to the
        // caller.
        applyItem(subMenu.getItem());
        return subMenu;
    }

    public final boolean hasAddedItem()
    {
        return this.added;
    }

    /**
     * Loads the class through the context's class loader and calls its public constructor that
     * matches the given signature. The unchecked cast makes T whatever the caller expects.
     */
    private <T> T instantiate(String className, Class<?>[] constructorSignature, Object[] arguments)
    {
        Object result = null;
        try
        {
            Class clazz = this.inflater.mContext.getClassLoader().loadClass(className);
            Constructor constructor = clazz.getConstructor(constructorSignature);
            result = constructor.newInstance(arguments);
        }
        catch (Exception e)
        {
            // Any failure (missing class, no matching public constructor, or a constructor that
            // throws) is logged and yields null, which callers pass on without checking.
            Log.w("SupportMenuInflater", "Cannot instantiate class: " + className, e);
        }
        return (T) result;
    }
}
