/*
 * Abstract base for checkable list rows whose check mark (R.id.check) fades in and out, whose name
 * is bold while checked, and whose background follows the checked state. Subclasses inflate the
 * layout, call highlightMatch and populatePhones to show names and phone numbers with the search
 * match highlighted, and may override the hooks onPhoneSelected, isLocked and resumeLoading.
 * Clicks and setChecked(boolean) report every change to CheckableItemListener, while
 * setChecked(boolean, boolean) and reset only change the view.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.fragments.ContactDetails.Phone;
import com.google.android.apps.babel.fragments.PhoneVerificationCallback;
import com.google.android.apps.babel.util.DefaultRingtone;
import com.google.android.apps.babel.util.PhoneNumberUtils2;
import com.google.android.videochat.util.AndroidCompat;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.PropertyValuesAnimator;

public abstract class CheckableListItemView extends FrameLayout implements Checkable {
    /**
     * One builder per row, reused for each phone number's highlighted text in populatePhones.
     */
    private final SpannableStringBuilder numberBuilder = new SpannableStringBuilder();
    private CheckableItemListener checkedListener;
    /**
     * Rows start out checked; reset is the way to show them unchecked without telling the
     * listener.
     */
    private boolean checked = true;
    private View checkView;
    private final PropertyValuesAnimator alphaAnimator;

    private static final boolean animationsEnabled;
    /**
     * Created from the first row's application resources and then shared by all rows.
     */
    private static ForegroundColorSpan highlightSpan;
    private static final StyleSpan boldSpan;

    public CheckableListItemView(Context context) {
        this(context, null);
    }

    public CheckableListItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (highlightSpan == null) {
            Resources res = context.getApplicationContext().getResources();
            highlightSpan = new ForegroundColorSpan(
                    res.getColor(R.color.text_highlight));
        }
        // The target is set only when an animated change starts, in redrawCheck.
        this.alphaAnimator = PropertyValuesAnimator.ofFloat(null, "alpha", 0f, 1f);
    }

    static {
        // Before Honeycomb, views have no alpha, so redrawCheck switches visibility instead of
        // fading.
        animationsEnabled = AndroidCompat.isHoneycombOrLater();
        boldSpan = new StyleSpan(1);
    }

    public void onClick(View view) {
        // The listener is told the new state, and a checkable check view is set to match.
        setChecked(!checked, true);
        if (checkedListener != null) {
            checkedListener.onItemCheckedChanged(this, this.checked);
        }
        if (checkView instanceof Checkable) {
            Checkable cv = (Checkable) checkView;
            cv.setChecked(checked);
        }
    }

    /**
     * Reports the item as unchecked without changing this row's own state.
     */
    public void onCancel() {
        if (checkedListener != null) {
            checkedListener.onItemCheckedChanged(this, false);
        }
    }

    public void setOnItemCheckedChangeListener(CheckableItemListener checkableItemListener) {
        this.checkedListener = checkableItemListener;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Unchecks without animation and without notifying the listener.
     */
    public void reset() {
        setChecked(false, false);
    }

    public final void setChecked(boolean checked, boolean animated) {
        // Does nothing when the state is unchanged; the check view is looked up lazily on the
        // first change.
        if (this.checked != checked) {
            if (this.checkView == null) {
                this.checkView = findViewById(R.id.check);
            }
            this.checked = checked;
            redrawCheck(animated);
            TextView titleView = (TextView) findViewById(R.id.name);
            titleView.setTypeface(null, this.checked ? Typeface.BOLD : Typeface.NORMAL);
            titleView.setTextColor(this.checked ? -872415232 : -1711276032);
            setBackgroundColor(this.checked ? -1 : 0);
        }
    }

    public final void setChecked(boolean checked) {
        setChecked(checked, true);
        // The listener is notified even when the state did not change.
        if (checkedListener != null) {
            checkedListener.onItemCheckedChanged(this, this.checked);
        }
    }

    public void redrawCheck(boolean animated) {
        if (this.checkView == null) {
            this.checkView = findViewById(R.id.check);
        }
        if (animationsEnabled) {
            this.alphaAnimator.cancel();
            if (animated) {
                this.alphaAnimator.setTarget(this.checkView);
                // The fade starts from the current alpha, so a reversal partway through continues
                // smoothly.
                alphaAnimator.setFloatValues(this.checkView.getAlpha(), this.checked ? 1f : 0f);
                float diff = Math.abs(this.checkView.getAlpha() -
                        (this.checked ? 1f : 0f));
                // The duration scales with the distance left: going from alpha 0.25 to 1 gives 200
                // * 0.75 = 150 ms.
                this.alphaAnimator.withDuration((int) (200f * diff));
                this.alphaAnimator.start();
            } else {
                this.checkView.setAlpha(this.checked ? 1f : 0f);
            }
        } else {
            this.checkView.setVisibility(this.checked ? View.VISIBLE : View.INVISIBLE);
        }
        TextView titleView = (TextView) findViewById(R.id.name);
        titleView.setTypeface(null, this.checked ? Typeface.BOLD : Typeface.NORMAL);
        setBackgroundColor(this.checked ? -1 : 0);
    }

    public void toggle() {
        setChecked(!checked);
    }

    public void resumeLoading() {
    }

    /**
     * Bolds and colors the first occurrence of match in name. The search is made on the
     * upper-cased name, so match must already be upper case, as setHighlightedText makes it. With
     * no match, or with either string empty, the plain name is shown.
     */
    protected static void highlightMatch(
            TextView view, String name, SpannableStringBuilder highlightBuilder, String match) {
        int index;
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(match)) {
            index = name.toUpperCase().indexOf(match);
            if (index == -1) {
                view.setText(name);
            } else {
                highlightBuilder.clear();
                highlightBuilder.append(name);
                int end = index + match.length();
                highlightBuilder.setSpan(boldSpan, index, end, 0);
                highlightBuilder.setSpan(highlightSpan, index, end, 0);
                view.setText(highlightBuilder);
            }
        } else {
            view.setText(name);
        }
    }

    /**
     * Rebuilds the phone rows from scratch each time, and hides the container when there are no
     * phones. For each number, the leading part that matches constraint is highlighted, ignoring
     * separators.
     */
    protected final void populatePhones(ViewGroup layout, ArrayList<Phone> phones, String constraint) {
        layout.removeAllViews();
        if (phones != null && phones.size() > 0) {
            layout.setVisibility(View.VISIBLE);
            Iterator<Phone> iter = phones.iterator();
            Phone ph;
            while (iter.hasNext()) {
                ph = iter.next();
                View phoneView;
                phoneView = LayoutInflater.from(getContext()).inflate(
                        R.layout.contact_detail_phone_list_item, layout, false);
                TextView numberView = (TextView) phoneView.findViewById(R.id.number);
                TextView typeView = (TextView) phoneView.findViewById(R.id.type);
                String phoneFormatted = PhoneNumberUtils2.formatForDisplay(ph.phoneNumber);

                // Find the end of the part of the number that matches the constraint, trying
                // the first few start offsets and skipping separator characters.
                int maxStart = Math.min(3, phoneFormatted.length());
                int start = 0;
                int matchEnd;
                // Tries start offsets 0 to 2. Non-digits on either side are skipped, and a digit
                // mismatch sets matchEnd to 0. Example: "(650) 555-1234" with "650" skips "(" and
                // matches 6, 5, 0, so matchEnd is 4 and "(650" is highlighted. "55" fails at every
                // start, so nothing is highlighted. An empty constraint leaves matchEnd equal to
                // start, so it also ends at 0.
                while (true) {
                    if (start >= maxStart) {
                        matchEnd = 0;
                        break;
                    }
                    int j = 0;
                    int phoneLength = phoneFormatted.length();
                    int constraintLength = constraint.length();
                    matchEnd = start;
                    while (matchEnd < phoneLength && j < constraintLength) {
                        char searchChar = constraint.charAt(j);
                        char matchChar = phoneFormatted.charAt(matchEnd);
                        boolean searchIsNumeric = Character.isDigit(searchChar);
                        boolean searchIsSeparator = " -()[].,+".indexOf(searchChar) != -1;
                        boolean matchIsNumeric = Character.isDigit(matchChar);
                        // A letter in the constraint against a non-digit in the number stops the
                        // scan.
                        if (!matchIsNumeric && !searchIsSeparator && !searchIsNumeric) {
                            break;
                        }
                        if (!searchIsNumeric || !matchIsNumeric) {
                            if (!searchIsNumeric) {
                                j++;
                            }
                            if (!matchIsNumeric) {
                                matchEnd++;
                            }
                            continue;
                        }
                        if (searchChar != matchChar) {
                            matchEnd = 0;
                            break;
                        }
                        j++;
                        matchEnd++;
                    }
                    if (matchEnd > start) {
                        break;
                    }
                    start++;
                }

                SpannableStringBuilder highlightBuilder = this.numberBuilder;
                if (matchEnd <= 0) {
                    numberView.setText(phoneFormatted);
                } else {
                    highlightBuilder.clear();
                    highlightBuilder.append(phoneFormatted);
                    // The highlight always begins at index 0, not at the start offset that
                    // matched, so any leading separators are covered too.
                    highlightBuilder.setSpan(boldSpan, 0, matchEnd, 0);
                    highlightBuilder.setSpan(highlightSpan, 0, matchEnd, 0);
                    numberView.setText(highlightBuilder);
                }
                if (ph.phoneType != null) {
                    typeView.setText(ph.phoneType);
                }
                phoneView.setOnClickListener(new PhoneClickListener(this, ph));
                Resources resources = getContext().getResources();
                StringBuilder description = new StringBuilder();
                // The spoken description joins the phone type label, the type if known and the
                // formatted number.
                DefaultRingtone.appendPart(description, resources.getString(R.string.phone_type_cd));
                if (ph.phoneType != null) {
                    DefaultRingtone.appendPart(description, ph.phoneType);
                }
                DefaultRingtone.appendPart(description, phoneFormatted);
                phoneView.setContentDescription(description);
                layout.addView(phoneView);
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Hook with no behavior here; subclasses may override it.
     */
    protected void onPhoneSelected(Phone ph) {
    }

    /**
     * Rows are never locked unless a subclass overrides this; CircleListItemView does.
     */
    public boolean isLocked(PhoneVerificationCallback callback) {
        return false;
    }
}
