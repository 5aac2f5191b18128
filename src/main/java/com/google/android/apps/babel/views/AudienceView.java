/*
 * Edits a list of recipients, each a person or a circle, shown as chips inside a container whose
 * last child is the autocomplete text input. selectedItems is the model, and every change to it
 * goes through refreshChips. refreshChips walks items and chips side by side, rebinding, inserting
 * or removing chip views (scaled in and out when animations are enabled) until the two match.
 * Tapping a chip opens a same-sized popup over it with a remove cross; selectedItem, anchorView
 * and dropDownPopup track it, and onLayout keeps it in place. buildAudience turns the items into
 * an Audience, and setAudience merges one in while keeping the existing order.
 */
package com.google.android.apps.babel.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.AudienceBuilder;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.content.AvatarDefaults;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.PeopleSearchListAdapter;
import com.google.android.apps.babel.fragments.PhoneVerificationCallback;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.util.AudienceUtils;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.KeyboardUtil;
import com.google.android.videochat.util.AndroidCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AudienceView extends FrameLayout implements View.OnClickListener {
    /**
     * True when assertions are disabled for this class. onClick's container check runs only when
     * it is false.
     */
    private static boolean assertionsDisabled = !AudienceView.class.desiredAssertionStatus();
    /**
     * Fixed per instance. When false, no animator listener is created, and chips are added and
     * removed without scaling.
     */
    private final boolean animationsEnabled;
    private Runnable addPersonAction;
    private boolean readOnly;
    private BabelAccount mAccount;
    private int hintResId;
    private Drawable placeholderDrawable;
    private PhoneVerificationCallback resultListener;
    final AudienceView$AudienceTextView textInput;
    /**
     * Holds one chip view per selected item, in list order, plus any chips still animating out,
     * followed by textInput as the last child. getLastChipIndex depends on that order.
     */
    final ViewGroup chipContainer;
    /**
     * The model behind the chips. onSaveInstanceState also hands this same list object to the
     * saved state.
     */
    final ArrayList<AudienceView$PersonOrCircle> selectedItems;
    /**
     * The item whose chip the remove popup covers. refreshChips keeps that chip invisible until
     * this is cleared.
     */
    AudienceView$PersonOrCircle selectedItem;
    private Animator.AnimatorListener removeListener;
    /**
     * The popup over the tapped chip, paired with anchorView, the chip it covers. onLayout moves
     * the popup whenever layout runs while both are set.
     */
    PopupWindow dropDownPopup;
    private View anchorView;

    /**
     * Inflates the layout and wires the text input; all three constructors do the same setup. The
     * input is child 0 of chip_list, so chips added later are inserted before it. Suggestions
     * start after 2 typed characters, and setHintResId(0) starts the view with no hint.
     */
    public AudienceView(Context context) {
        super(context);
        this.selectedItems = new ArrayList();
        this.animationsEnabled = AndroidCompat.isHoneycombOrLater();
        this.selectedItem = null;
        this.dropDownPopup = null;
        this.anchorView = null;
        if (this.animationsEnabled) {
            this.removeListener = new AudienceAnimatorListener(this);
        }
        addView(inflateView(R.layout.view_audience));
        this.chipContainer = (ViewGroup) findViewById(R.id.chip_list);
        this.chipContainer.setOnClickListener(this);
        this.textInput = ((AudienceView$AudienceTextView) this.chipContainer.getChildAt(0));
        this.textInput.setThreshold(2);
        this.textInput.setDropDownWidth(getResources().getDimensionPixelSize(R.dimen.send_to_dropdown_width));
        this.textInput.setDeleteListener(new AudienceDeleteListener(this));
        this.textInput.setOnItemClickListener(new AudienceItemClickListener(this));
        this.textInput.setOnKeyListener(new AudienceKeyListener(this));
        this.textInput.setImeOptions(EditorInfo.IME_ACTION_NONE);
        setHintResId(0);
    }

    public AudienceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.selectedItems = new ArrayList();
        this.animationsEnabled = AndroidCompat.isHoneycombOrLater();
        this.selectedItem = null;
        this.dropDownPopup = null;
        this.anchorView = null;
        if (this.animationsEnabled) {
            this.removeListener = new AudienceAnimatorListener(this);
        }
        addView(inflateView(R.layout.view_audience));
        this.chipContainer = (ViewGroup) findViewById(R.id.chip_list);
        this.chipContainer.setOnClickListener(this);
        this.textInput = ((AudienceView$AudienceTextView) this.chipContainer.getChildAt(0));
        this.textInput.setThreshold(2);
        this.textInput.setDropDownWidth(getResources().getDimensionPixelSize(R.dimen.send_to_dropdown_width));
        this.textInput.setDeleteListener(new AudienceDeleteListener(this));
        this.textInput.setOnItemClickListener(new AudienceItemClickListener(this));
        this.textInput.setOnKeyListener(new AudienceKeyListener(this));
        this.textInput.setImeOptions(EditorInfo.IME_ACTION_NONE);
        setHintResId(0);
    }

    public AudienceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.selectedItems = new ArrayList();
        this.animationsEnabled = AndroidCompat.isHoneycombOrLater();
        this.selectedItem = null;
        this.dropDownPopup = null;
        this.anchorView = null;
        if (this.animationsEnabled) {
            this.removeListener = new AudienceAnimatorListener(this);
        }
        addView(inflateView(R.layout.view_audience));
        this.chipContainer = (ViewGroup) findViewById(R.id.chip_list);
        this.chipContainer.setOnClickListener(this);
        this.textInput = ((AudienceView$AudienceTextView) this.chipContainer.getChildAt(0));
        this.textInput.setThreshold(2);
        this.textInput.setDropDownWidth(getResources().getDimensionPixelSize(R.dimen.send_to_dropdown_width));
        this.textInput.setDeleteListener(new AudienceDeleteListener(this));
        this.textInput.setOnItemClickListener(new AudienceItemClickListener(this));
        this.textInput.setOnKeyListener(new AudienceKeyListener(this));
        this.textInput.setImeOptions(EditorInfo.IME_ACTION_NONE);
        setHintResId(0);
    }

    // Removes the most recently added item, e.g. when deleting in an empty text field.
    final void removeLastItem() {
        if (!this.selectedItems.isEmpty()) {
            int last = this.selectedItems.size() - 1;
            this.selectedItems.remove(last);
            // The refresh runs without animation.
            refreshChips(false);
        }
    }

    /**
     * Lets the next refreshChips show the chip that the popup was covering again.
     */
    final void clearSelectedItem() {
        this.selectedItem = null;
    }

    /**
     * After this, onLayout stops repositioning the popup.
     */
    final void clearDropDownPopup() {
        this.dropDownPopup = null;
    }

    /**
     * Ties the suggestion drop-down to the given view by its id, 5 pixels below it. This parameter
     * is unrelated to the anchorView field used by the chip popup.
     */
    public final void setDropDownAnchorView(View anchorView) {
        if (this.textInput != null) {
            this.textInput.setDropDownAnchor(anchorView.getId());
            this.textInput.setDropDownVerticalOffset(5);
        }
    }

    public final void setAdapter(PeopleSearchListAdapter adapter) {
        this.textInput.setAdapter(adapter);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        AudienceView$SavedState savedState = new AudienceView$SavedState(superState);
        savedState.text = this.textInput.getText().toString();
        // This is the live list, not a copy, so any change made before the state is parceled is
        // what gets written.
        savedState.savedItems = this.selectedItems;
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        AudienceView$SavedState savedState = (AudienceView$SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.textInput.setText(savedState.text);
        // Puts the cursor after the restored text. The refresh that follows rebuilds the chips
        // with animation.
        this.textInput.setSelection(savedState.text.length());
        this.selectedItems.clear();
        this.selectedItems.addAll(savedState.savedItems);
        refreshChips(true);
    }

    @Override
    public void onClick(View view) {
        // A click on a view that is not a chip must come from the container itself. It focuses the
        // input and opens the keyboard unless the view is read-only. A chip tagged with a Runnable
        // (the add-people chip) runs it instead.
        if (this.chipContainer.indexOfChild(view) == -1) {
            if (!assertionsDisabled) {
                if (view != this.chipContainer) {
                    throw new AssertionError();
                }
            }
            if (!this.readOnly) {
                this.textInput.requestFocus();
                KeyboardUtil.showSoftKeyboard(this.textInput);
            }
        } else if (view.getTag() instanceof Runnable) {
            ((Runnable) view.getTag()).run();
        } else if (!this.readOnly && view.getTag() != null) {
            // If validateInput returns true for the circle id, or for the person's gaia and phone
            // ids, the click is consumed and no popup opens.
            AudienceView$PersonOrCircle personOrCircle = (AudienceView$PersonOrCircle) view.getTag();
            if (personOrCircle.mCircle != null) {
                if (this.resultListener != null && this.resultListener.validateInput(null, null, personOrCircle.mCircle.getId())) {
                    return;
                }
            } else if (personOrCircle.mPerson != null) {
                InviteeId inviteeId = personOrCircle.mPerson.getInviteeId();
                if (this.resultListener != null && this.resultListener.validateInput(inviteeId.gaiaId, inviteeId.phoneId, null)) {
                    return;
                }
            }
            // Set before the popup is shown so that refreshChips hides the chip while the popup
            // covers it.
            this.selectedItem = personOrCircle;
            this.anchorView = view;
            View inflate = inflateView(R.layout.view_audience_contact_chip_selected);
            bindChip(inflate, this.selectedItem, true);
            // The popup matches the chip's size and is shown at the chip's window coordinates, so
            // the crossed copy sits exactly over the chip. Its background is transparent.
            this.dropDownPopup = new PopupWindow(inflate, view.getWidth(), view.getHeight());
            this.dropDownPopup.setBackgroundDrawable(new ColorDrawable(0));
            this.dropDownPopup.setFocusable(true);
            int[] iArr = new int[2];
            view.getLocationInWindow(iArr);
            this.dropDownPopup.showAtLocation(this, 0, iArr[0], iArr[1]);
            this.dropDownPopup.setOnDismissListener(new AudienceDismissListener(this));
            // Tapping the popup passes this item to AudiencePersonRemoveListener.
            inflate.setOnClickListener(new AudiencePersonRemoveListener(this, this.selectedItem));
        }
    }

    public final void setResultListener(PhoneVerificationCallback resultListener) {
        this.resultListener = resultListener;
    }

    public final void setHintResId(int resId) {
        this.hintResId = resId;
        updateHint();
    }

    /**
     * Items are added in list order. An item with a circle is added as a circle even if it also
     * holds a person, and an item with neither is skipped.
     */
    public final Audience buildAudience() {
        AudienceBuilder newBuilder = Audience.newBuilder();
        Iterator it = this.selectedItems.iterator();
        while (it.hasNext()) {
            AudienceView$PersonOrCircle personOrCircle = (AudienceView$PersonOrCircle) it.next();
            if (personOrCircle.mCircle != null) {
                newBuilder.addCircle(personOrCircle.mCircle);
            } else if (personOrCircle.mPerson != null) {
                newBuilder.addUser(personOrCircle.mPerson);
            }
        }
        return newBuilder.build();
    }

    public final void clearSelectedItems() {
        this.selectedItems.clear();
        refreshChips(true);
    }

    public final void setAudience(Audience audience) {
        AudienceView$PersonOrCircle personOrCircle;
        // The old items and their circles and users are captured before clearing, because
        // buildAudience reads selectedItems. For example, old [A, B] and an audience of B and C
        // give [B, C]: B keeps its place, A is dropped and C is appended.
        ArrayList arrayList = new ArrayList(this.selectedItems);
        List circles = buildAudience().getCircles();
        List users = buildAudience().getUsers();
        this.selectedItems.clear();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            personOrCircle = (AudienceView$PersonOrCircle) it.next();
            if (personOrCircle.mCircle != null && AudienceUtils.audienceContainsCircle(audience, personOrCircle.mCircle)) {
                this.selectedItems.add(personOrCircle);
            }
            if (personOrCircle.mPerson != null && AudienceUtils.audienceContainsPerson(audience, personOrCircle.mPerson)) {
                this.selectedItems.add(personOrCircle);
            }
        }
        // New circles and users are checked only against the old selection, so an entry listed
        // twice in the audience and absent before is added twice.
        Iterator it2 = audience.getCircles().iterator();
        while (it2.hasNext()) {
            Circle circle = (Circle) it2.next();
            if (!AudienceUtils.containsCircle(circles, circle)) {
                personOrCircle = new AudienceView$PersonOrCircle();
                personOrCircle.mCircle = circle;
                this.selectedItems.add(personOrCircle);
            }
        }
        it2 = audience.getUsers().iterator();
        while (it2.hasNext()) {
            Person person = (Person) it2.next();
            if (!AudienceUtils.containsPerson(users, person)) {
                personOrCircle = new AudienceView$PersonOrCircle();
                personOrCircle.mPerson = person;
                this.selectedItems.add(personOrCircle);
            }
        }
        update();
    }

    public final void addCircle(Circle circle) {
        // Rebuilds the audience to test for a duplicate. A circle that is already present leaves
        // both the list and the chips untouched.
        if (!AudienceUtils.containsCircle(buildAudience().getCircles(), circle)) {
            AudienceView$PersonOrCircle personOrCircle = new AudienceView$PersonOrCircle();
            personOrCircle.mCircle = circle;
            this.selectedItems.add(personOrCircle);
            refreshChips(true);
        }
    }

    public final void addPerson(Person person) {
        // A person with a matching entry already present is ignored, and no refresh happens.
        if (!AudienceUtils.containsPerson(buildAudience().getUsers(), person)) {
            AudienceView$PersonOrCircle personOrCircle = new AudienceView$PersonOrCircle();
            personOrCircle.mPerson = person;
            this.selectedItems.add(personOrCircle);
            refreshChips(true);
        }
    }

    public final void clearText() {
        this.textInput.setText("");
    }

    public final void update() {
        refreshChips(true);
    }

    final void refreshChips(boolean fillTextView) {
        // Read-only mode, and accounts not allowed for the domain, never animate.
        if ((this.mAccount != null && this.mAccount.isNotAllowedForDomain()) || this.readOnly) {
            fillTextView = false;
        }
        int i = 0;
        int i2 = 0;
        while (i < this.selectedItems.size()) {
            View inflateView;
            AudienceView$PersonOrCircle personOrCircle = this.selectedItems.get(i);
            // i walks selectedItems and i2 walks the chip views. Once i2 reaches the text input, a
            // new untagged chip is inserted in front of it.
            if (i2 > getLastChipIndex() - 1) {
                addInputView(i2);
            }
            ViewGroup viewGroup = this.chipContainer;
            int i4 = i2 + 1;
            inflateView = viewGroup.getChildAt(i2);
            // The chip under the remove popup is made invisible but keeps its space.
            if (personOrCircle.equals(this.selectedItem)) {
                setViewVisible(inflateView, false);
            } else if (inflateView.getTag() == null || inflateView.getTag().equals(personOrCircle)) {
                if (inflateView.getTag() == null || (inflateView.getTag() instanceof Runnable)) {
                    setViewVisible(inflateView, true);
                    bindChip(inflateView, personOrCircle, false);
                    if (this.animationsEnabled && fillTextView) {
                        ValueAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(inflateView, PropertyValuesHolder.ofFloat("scaleY", new float[]{0.0f, 1.0f}));
                        ofPropertyValuesHolder.setDuration(200);
                        ofPropertyValuesHolder.start();
                    }
                } else {
                    bindChip(inflateView, personOrCircle, false);
                }
            } else {
                // The chip at this position belongs to a removed item; compare the same item with the next chip.
                if (this.animationsEnabled && fillTextView) {
                    animateRemove(inflateView);
                } else {
                    this.chipContainer.removeView(inflateView);
                    // Without animation, the next chip slides into the removed chip's slot, so i2
                    // stays put. With animation, the fading chip stays where it is, so i2 moves
                    // past it.
                    i4--;
                }
                // Example with chips [A, B, C], items [A, C] and no animation: chip B is removed,
                // and C is retried against the chip now at index 1, where it matches.
                i--;
            }
            i++;
            i2 = i4;
        }
        // Drop chips left over beyond the selected items; the last child is the text input.
        while (i2 < getLastChipIndex()) {
            View inflateView = this.chipContainer.getChildAt(i2);
            if (this.animationsEnabled && fillTextView) {
                animateRemove(inflateView);
                // A chip that is animating out stays in place, so the index moves past it. A chip
                // removed at once shifts the next one into i2.
                i2++;
            } else {
                this.chipContainer.removeView(inflateView);
            }
        }
        // In read-only mode, a chip at position selectedItems.size(), just before the text input,
        // becomes the add-people chip. Its label is set, its avatar is hidden, and addPersonAction
        // becomes its tag so that onClick runs it.
        if (this.readOnly) {
            if (this.selectedItems.size() < getLastChipIndex() + 1) {
                addInputView(this.selectedItems.size());
            }
            View inflateView = this.chipContainer.getChildAt(this.selectedItems.size());
            String string = getResources().getString(R.string.audience_view_add_people);
            TextView textView = (TextView) inflateView.findViewById(R.id.chip_name);
            View findViewById = inflateView.findViewById(R.id.avatar);
            textView.setText(string);
            textView.setContentDescription(getResources().getString(R.string.accessibility_chip_label, new Object[]{string}));
            inflateView.setVisibility(View.VISIBLE);
            findViewById.setVisibility(View.GONE);
            inflateView.setTag(this.addPersonAction);
        }
        updateHint();
        // onDone is called on every refresh, even when nothing changed.
        if (this.resultListener != null) {
            this.resultListener.onDone();
        }
        // The input is disabled and hidden in read-only mode. It is also hidden when the account
        // is not allowed for the domain and at least one item is selected.
        boolean z = this.readOnly || (this.mAccount != null && this.mAccount.isNotAllowedForDomain() && this.selectedItems.size() != 0);
        this.textInput.setEnabled(!z);
        this.textInput.setVisibility(z ? View.GONE : View.VISIBLE);
    }

    /**
     * Scales the chip to zero height over 200 ms after removing its click handling. removeListener
     * is attached to handle the finished animation.
     */
    private void animateRemove(View view) {
        view.setOnClickListener(null);
        ValueAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0f, 0.0f}));
        ofPropertyValuesHolder.setDuration(200);
        ofPropertyValuesHolder.addListener(this.removeListener);
        ofPropertyValuesHolder.start();
    }

    /**
     * Index of the text input, which equals the number of chip views before it.
     */
    private int getLastChipIndex() {
        return this.chipContainer.getChildCount() - 1;
    }

    /**
     * INVISIBLE rather than GONE keeps the chip's space. The scale is reset to 1 in case an
     * animation left the chip partly scaled.
     */
    private void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (this.animationsEnabled) {
            view.setScaleY(1.0f);
        }
    }

    /**
     * Fills a chip's label, avatar and tag. refreshChips compares that tag and onClick reads it
     * back. isTemplate adds the crossed placeholder used by the popup copy.
     */
    private void bindChip(View chipView, AudienceView$PersonOrCircle item, boolean isTemplate) {
        int placeholderType;
        String name;
        String photoUrl;
        Drawable drawable;
        if (item.mCircle != null) {
            Circle circle = item.mCircle;
            // A circle without a name gets a default label, and circles use avatar placeholder
            // type 1 while people use type 0.
            name = circle.hasName() ? circle.getName() : getContext().getString(R.string.audience_view_circle_default_label);
            placeholderType = 1;
            photoUrl = null;
        } else if (item.mPerson != null) {
            Person person = item.mPerson;
            if (person.hasName()) {
                // A person's label falls back from name to email to a platform string resource.
                name = person.getName();
            } else if (person.hasEmail()) {
                name = person.getEmail();
            } else {
                name = getResources().getString(17039374);
            }
            photoUrl = person.getProfilePhotoUrl();
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verboseForced("Babel", "Displaying chip text '" + name + "' for person:" + person.toDebugString());
            }
            placeholderType = 0;
        } else {
            photoUrl = null;
            placeholderType = 0;
            name = "";
        }
        if (isTemplate) {
            // Lazily draw the "remove" cross shown on a selected chip.
            if (this.placeholderDrawable == null) {
                int defaultSize = AvatarDefaults.getDefaultSize();
                Bitmap createBitmap = Bitmap.createBitmap(defaultSize, defaultSize, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                canvas.drawColor(-5379337);
                Paint paint = new Paint();
                paint.setColor(-11176581);
                paint.setStrokeWidth(5.0f);
                // Both diagonals are inset by a quarter of the side. For a size of 40, i is 10,
                // and the lines run from (10,10) to (30,30) and from (30,10) to (10,30). The
                // bitmap is built once and reused.
                int i = defaultSize / 4;
                canvas.drawLine((float) i, (float) i, (float) (defaultSize - i), (float) (defaultSize - i), paint);
                canvas.drawLine((float) (defaultSize - i), (float) i, (float) i, (float) (defaultSize - i), paint);
                this.placeholderDrawable = new BitmapDrawable(getResources(), createBitmap);
            }
            drawable = this.placeholderDrawable;
        } else {
            drawable = null;
        }
        BabelAccount babelAccount = this.mAccount;
        TextView textView = (TextView) chipView.findViewById(R.id.chip_name);
        AvatarView avatarView = (AvatarView) chipView.findViewById(R.id.avatar);
        textView.setText(name);
        textView.setContentDescription(getResources().getString(R.string.accessibility_chip_label, new Object[]{name}));
        if (avatarView != null) {
            avatarView.loadAvatar(photoUrl, babelAccount);
            boolean z = placeholderType != 0;
            avatarView.setPlaceholderType(z ? 1 : 0);
            avatarView.setVisibility(View.VISIBLE);
        }
        chipView.setVisibility(View.VISIBLE);
        if (drawable != null) {
            ((ImageView) chipView.findViewById(R.id.placeholder)).setImageDrawable(drawable);
        }
        chipView.setTag(item);
    }

    /**
     * A new chip starts untagged, which refreshChips reads as needing a bind, and it sends its
     * clicks to onClick.
     */
    private void addInputView(int index) {
        View inflateView = inflateView(R.layout.view_contacts_input_entry);
        inflateView.setOnClickListener(this);
        this.chipContainer.addView(inflateView, index);
    }

    private View inflateView(int resId) {
        // Passing this as the parent with attachToRoot false gives the view layout params for this
        // FrameLayout without adding it.
        return LayoutInflater.from(getContext()).inflate(resId, this, false);
    }

    final void updateHint() {
        // The hint shows only when no items are selected, the text input is the only child (so no
        // chip is still animating out), and a hint resource is set.
        if (this.selectedItems.isEmpty() && this.chipContainer.getChildCount() == 1 && this.hintResId != 0) {
            this.textInput.setHintTextColor(1291845632);
            this.textInput.setHint(this.hintResId);
            return;
        }
        this.textInput.setHint("");
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Keeps the remove popup over its chip when layout moves the chip. Passing -1 keeps the
        // popup's current width and height.
        if (this.anchorView != null && this.dropDownPopup != null) {
            int[] iArr = new int[2];
            this.anchorView.getLocationInWindow(iArr);
            this.dropDownPopup.update(iArr[0], iArr[1], -1, -1);
        }
    }

    public final void dismissSuggestions() {
        this.textInput.dismissDropDown();
    }

    public final void setAccount(BabelAccount account) {
        this.mAccount = account;
    }

    /**
     * Only stores the values. They take effect on the next refreshChips call.
     */
    public final void setReadOnly(boolean readOnly, Runnable addPersonAction) {
        this.readOnly = readOnly;
        this.addPersonAction = addPersonAction;
    }
}
