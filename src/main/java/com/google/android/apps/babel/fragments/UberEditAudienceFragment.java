/*
 * Hosts the audience editor for starting or changing a conversation. It links an AudienceFragment
 * that shows the chosen people with an EditAudienceFragment that lists and searches contacts.
 * initialize, called after the view exists, reads the edit mode and audience from the host's
 * arguments, fills both child fragments and wires the buttons. setAudiencePanelVisible is the
 * central refresh step: it shows or slides away the audience panel, pads the list so the panel
 * does not cover it, and enables the action buttons. In mode 1 it instead starts creating a
 * conversation as soon as the audience becomes non-empty.
 */
package com.google.android.apps.babel.fragments;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContactCache;
import com.google.android.apps.babel.content.UpdateCallback;
import com.google.android.apps.babel.hangout.HangoutFeatures;
import com.google.android.apps.babel.phone.AppRatingTracker;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.views.AudienceView;
import com.google.android.apps.babel.views.AudienceView$SizeReportingFrameLayout;
import com.google.android.apps.babel.views.IndexCallback;
import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.Preconditions;

import java.util.List;

public class UberEditAudienceFragment extends EsFragment {
    /**
     * Passed to the edit fragment through setMode in initialize.
     */
    private final Runnable onCloseRunnable = new RefreshAudienceRunnable(this);
    /**
     * Shared click handler for the send, save, add and remove buttons.
     */
    private final View.OnClickListener clickListener = new AudienceClickListener(this);
    /**
     * Attached to the audience view's size-reporting container in onCreateView.
     */
    private final IndexCallback sizeChangeListener = new AudienceInsetListener(this);
    /**
     * Registered with RealTimeChatService before each create-conversation request.
     */
    final RealtimeChatCallbacks chatListener = new RealtimeChatListener(this);
    /**
     * Added to ContactCache in onResume and removed in onPause.
     */
    private UpdateCallback dataObserver = new AudienceContactObserver(this);
    private View sendButton;
    View saveButton;
    private View addButton;
    private View removeButton;
    Activity mActivity;

    AudienceFragment audienceFragment;
    EditAudienceFragment editFragment;
    InviteFlowCallbacks host;

    /**
     * Read from the arguments in initialize. Modes 1 to 5 pick the starting audience, the header
     * and buttons shown, and how back and home behave.
     */
    int editMode;
    /**
     * Set to -1 in initialize and then to the id returned by createConversation.
     */
    int requestId;

    private String mTitle;
    boolean isShowing;
    /**
     * While true, the panel is treated as having no audience, so it hides even if people are
     * selected.
     */
    boolean animationPending;
    /**
     * The running slide animation, if any. It is cancelled before a new one starts so two
     * animations never move the panel at once.
     */
    ValueAnimator slideAnimator;

    /**
     * Drops the reference to the slide animation. The return value is always null.
     */
    static ValueAnimator clearSlideAnimator(UberEditAudienceFragment fragment) {
        fragment.slideAnimator = null;
        return null;
    }

    // Marking an action as pending hides the audience panel; onDone runs once it is hidden.
    static void hideAudiencePanel(UberEditAudienceFragment fragment, Runnable onDone) {
        fragment.animationPending = true;
        fragment.setAudiencePanelVisible(true, onDone);
    }

    /**
     * Refreshes the panel without a completion callback.
     */
    static void updateAudiencePanel(UberEditAudienceFragment fragment, boolean animate) {
        fragment.setAudiencePanelVisible(animate, null);
    }

    /**
     * Checks against the audience in the host's arguments, not the one currently being edited. A
     * non-null groupId checks only circles and returns false if none match. Otherwise users are
     * matched by gaiaId, and by phoneId only when gaiaId is null.
     */
    static boolean isInAudience(UberEditAudienceFragment fragment, String gaiaId, String phoneId, String groupId) {
        Audience audience = (Audience) fragment.host.getArguments().getSerializable("audience");
        if (audience != null) {
            if (groupId != null) {
                for (int index = audience.getCircleCount() - 1; index >= 0; index--) {
                    if (audience.getCircle(index).getId().equals(groupId)) {
                        return true;
                    }
                }
                return false;
            }
            for (int index = audience.getUserCount() - 1; index >= 0; index--) {
                InviteeId inviteeId = audience.getUser(index).getInviteeId();
                if (gaiaId != null) {
                    if (gaiaId.equals(inviteeId.gaiaId)) {
                        return true;
                    }
                } else if (phoneId != null && phoneId.equals(inviteeId.phoneId)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void createConversationForHangout(UberEditAudienceFragment fragment, Audience audience) {
        BabelLog.verbose("Babel", "createConversationForHangout");
        RealTimeChatService.registerListener(fragment.chatListener);
        RealTimeChatService.createConversation(fragment.getAccount(), audience, fragment.isHangoutMode(), true);
    }

    /**
     * Drops the save button so later enable calls skip it. Always returns null.
     */
    static View clearSaveButton(UberEditAudienceFragment fragment) {
        fragment.saveButton = null;
        return null;
    }

    static String getConversationId(UberEditAudienceFragment fragment) {
        return fragment.host.getArguments().getString("conversation_id");
    }

    /**
     * Bottom padding keeps the list's last rows scrollable above the audience panel. It does
     * nothing until the edit fragment and its list exist.
     */
    final void setBottomPadding(int padding) {
        if (editFragment != null && editFragment.listView != null) {
            editFragment.listView.setPadding(editFragment.listView.getPaddingLeft(),
                    editFragment.listView.getPaddingTop(),
                    editFragment.listView.getPaddingRight(), padding);
        }
    }

    final void setAudiencePanelVisible(boolean animate, Runnable onDone) {
        // The audience counts as present only when no action is pending, the audience fragment
        // exists, and it is not empty.
        boolean hasAudience = (animationPending || audienceFragment == null || audienceFragment.isAudienceEmpty())
                ? false : true;
        // In mode 1, choosing the first person starts the conversation at once, skipping the panel
        // and button updates.
        if (editMode == 1 && hasAudience) {
            createConversation(audienceFragment.getAudience());
        } else {
            View view = getView().findViewById(R.id.audience_panel);
            if (view != null) {
                int height;
                // Before Honeycomb the panel is simply shown (0) or gone (8), and the padding
                // matches its layout height.
                if (!AndroidCompat.isHoneycombOrLater()) {
                    int visibility;
                    if (hasAudience) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    view.setVisibility(visibility);
                    height = hasAudience ? view.getLayoutParams().height : 0;
                    setBottomPadding(height);
                    if (onDone != null) {
                        onDone.run();
                    }
                } else {
                int viewHeight = view.getHeight();
                int translationY = (int) view.getTranslationY();
                // A height of 0 means the panel has not been laid out yet. The method returns
                // early, without running onDone or updating the buttons.
                if (viewHeight == 0) {
                    return;
                }
                if (animate) {
                    if (this.slideAnimator != null) {
                        this.slideAnimator.cancel();
                        this.slideAnimator = null;
                    }
                    // The target is translation 0 when shown and the full height when hidden. For
                    // example, a 120 px panel at 0 that must hide animates 0 to 120 over 200 ms.
                    // If it is already at its target, onDone runs at once.
                    if ((hasAudience ? 0 : viewHeight) != translationY) {
                        PropertyValuesHolder translation;
                        if (hasAudience) {
                            translation = PropertyValuesHolder.ofFloat("translationY",
                                    new float[]{(float) translationY, 0.0f});
                        } else {
                            translation = PropertyValuesHolder.ofFloat("translationY",
                                    new float[]{(float) translationY, (float) viewHeight});
                        }
                        ValueAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                                new PropertyValuesHolder[]{translation});
                        animator.setDuration(200);
                        animator.setInterpolator(new DecelerateInterpolator());
                        this.slideAnimator = animator;
                        this.slideAnimator.addListener(
                                new AudienceAnimatorListener(this, hasAudience, viewHeight, onDone));
                        this.slideAnimator.start();
                    } else if (onDone != null) {
                        onDone.run();
                    }
                } else {
                    // Without animation, the panel jumps to its final offset and the padding is
                    // set right away.
                    float offset;
                    if (hasAudience) {
                        offset = 0.0f;
                    } else {
                        offset = (float) viewHeight;
                    }
                    view.setTranslationY(offset);
                    if (hasAudience) {
                        height = viewHeight;
                    } else {
                        height = 0;
                    }
                    setBottomPadding(height);
                    if (onDone != null) {
                        onDone.run();
                    }
                }
                }
            }
            // All four action buttons follow hasAudience; a null button is one that was never
            // found or was dropped in initialize.
            if (this.sendButton != null) {
                this.sendButton.setEnabled(hasAudience);
            }
            if (this.saveButton != null) {
                this.saveButton.setEnabled(hasAudience);
            }
            if (this.removeButton != null) {
                this.removeButton.setEnabled(hasAudience);
            }
            if (this.addButton != null) {
                this.addButton.setEnabled(hasAudience);
            }
        }
    }

    /**
     * Mode 1 returns false, leaving back handling to the caller. Other modes cancel through the
     * host when one is set.
     */
    public final boolean onBackPressed() {
        switch (this.editMode) {
            case 1:
                return false;
            default:
                if (this.host != null) {
                    this.host.onCancel();
                    return true;
                } else {
                    return false;
                }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The save button starts disabled until setAudiencePanelVisible enables it.
        View view = inflater.inflate(R.layout.invite_fragment, container, false);
        this.sendButton = view.findViewById(R.id.send_button);
        this.saveButton = view.findViewById(2131296658);
        this.saveButton.setEnabled(false);
        HangoutFeatures.whenFeaturesReady(new EnableAudienceViewRunnable(this), new HideAudienceViewRunnable(this));
        this.addButton = view.findViewById(R.id.confirm_add_button);
        this.removeButton = view.findViewById(R.id.confirm_remove_button);
        if (AndroidCompat.isHoneycombOrLater()) {
            // Re-lays the panel whenever its size changes, which is needed because the offsets
            // depend on the measured height.
            view.findViewById(R.id.audience_panel).addOnLayoutChangeListener(new LayoutChangeListener(this));
        }
        // The child fragments are looked up through the activity's support fragment manager, so
        // the host activity must be an EsFragmentActivity.
        FragmentManager fragmentManager = ((EsFragmentActivity) this.mActivity).getSupportFragmentManager();
        this.audienceFragment = ((AudienceFragment) fragmentManager.findFragmentById(R.id.audience_view));
        this.editFragment = ((EditAudienceFragment) fragmentManager.findFragmentById(R.id.external_search_fragment));
        ((AudienceView$SizeReportingFrameLayout) this.audienceFragment.getView()
                .findViewById(R.id.view_containter)).setSizeListener(this.sizeChangeListener);
        return view;
    }

    /**
     * Needs onCreateView to have run first, because it uses both child fragments and getView.
     */
    public final void initialize(InviteFlowCallbacks callbacks) {
        this.host = callbacks;
        this.requestId = -1;
        Bundle arguments = this.host.getArguments();
        this.mTitle = arguments.getString("title");
        if (this.mTitle == null) {
            this.mTitle = getString(R.string.invite_user);
        }
        this.updateActionBarTitle();
        this.audienceFragment.audienceView.clearText();
        this.audienceFragment.setArguments(callbacks);
        this.editFragment.reset();
        this.editFragment.setSelectionCallback(new AudienceSelectionListenerA(this));
        this.audienceFragment.addSelection(new AudienceSelectionListenerB(this));
        // The key includes its leading space. A missing mode stays -1 and fails the precondition
        // below.
        this.editMode = arguments.getInt(" edit_audience_mode", -1);
        Preconditions.checkNotEqual(-1, this.editMode);
        this.audienceFragment.updateContactDetails(this.editFragment.getContactDetailsMap());
        this.editFragment.setMode(this.host.getStatus(), this.onCloseRunnable);
        // Modes 1, 4 and 5 start with an empty audience, shared by both child fragments. Modes 2
        // and 3 start from the arguments' audience, or an empty one when it is absent.
        switch (this.editMode) {
            case 1:
            case 4:
            case 5: {
                Audience emptyAudience = Audience.newBuilder().build();
                this.audienceFragment.setAudience(emptyAudience);
                this.editFragment.setAudience(emptyAudience);
                break;
            }
            case 2:
            case 3: {
                Audience audience = ((Audience) arguments.getSerializable("audience"));
                if (audience != null) {
                    this.audienceFragment.setAudience(audience);
                    break;
                } else {
                    this.audienceFragment.setAudience(Audience.newBuilder().build());
                    break;
                }
            }
            default:
                break;
        }
        // Clears any pending action so the first refresh shows the panel according to the real
        // audience, without animation.
        this.animationPending = false;
        this.setAudiencePanelVisible(false, null);
        View inviteesHeader = this.getView().findViewById(R.id.invitees_header);
        View atomHeader = this.getView().findViewById(R.id.atom_header);
        // Modes 3, 4 and 5 show the atom header and use the add and remove buttons. The other
        // modes show the invitees header and use send, plus save when the host is loading.
        if (this.editMode == 4 || this.editMode == 3 || this.editMode == 5) {
            if (inviteesHeader != null) {
                inviteesHeader.setVisibility(View.GONE);
            }
            if (atomHeader != null) {
                atomHeader.setVisibility(View.VISIBLE);
            }
            this.addButton.setOnClickListener(this.clickListener);
            this.removeButton.setOnClickListener(this.clickListener);
        } else {
            if (inviteesHeader != null) {
                inviteesHeader.setVisibility(View.VISIBLE);
            }
            if (atomHeader != null) {
                atomHeader.setVisibility(View.GONE);
            }
            if (this.sendButton != null) {
                this.sendButton.setOnClickListener(this.clickListener);
            }
            if (this.saveButton != null) {
                // When the host is not loading, save is hidden and nulled, so every later enable
                // call skips it.
                if (!this.host.isLoading()) {
                    this.saveButton.setEnabled(false);
                    this.saveButton.setVisibility(View.GONE);
                    this.saveButton = null;
                } else {
                    this.saveButton.setOnClickListener(this.clickListener);
                }
            }
        }
        // Mode 2 is SOFT_INPUT_STATE_HIDDEN, keeping the keyboard closed when the editor opens.
        this.mActivity.getWindow().setSoftInputMode(2);
    }

    final boolean isHangoutMode() {
        return (this.editMode == 2);
    }

    /**
     * If any chosen user has a phone id, the whole conversation is created on the SMS account
     * instead of the host's account.
     */
    final void createConversation(Audience audience) {
        BabelLog.verbose("Babel", "createConversation");
        List<Person> users = audience.getUsers();
        BabelAccount account = this.getAccount();
        int count = users.size();
        int index = 0;
        while (index < count) {
            if (users.get(index).getInviteeId().phoneId != null) {
                account = AccountManager2.getSmsAccount();
                break;
            }
            index++;
        }
        // The listener is registered before the request is made, and the returned id is kept in
        // requestId.
        RealTimeChatService.registerListener(this.chatListener);
        this.requestId = RealTimeChatService.createConversation(account, audience, this.isHangoutMode(), false);
        AppRatingTracker.recordEventType0();
    }

    protected final BabelAccount getAccount() {
        return this.host.getAccount();
    }

    @Override
    protected boolean isEmpty() {
        return false;
    }

    @Override
    public void panelOpened(View view) {
        if (this.audienceFragment != null) {
            this.audienceFragment.panelOpened(view);
        }
    }

    @Override
    public void panelClosed(View view) {
        this.updateActionBarTitle();
        if (this.audienceFragment != null) {
            this.audienceFragment.panelClosed(view);
        }
        if (this.editFragment != null) {
            this.editFragment.panelClosed(view);
        }
    }

    /**
     * Clears the edit fragment's audience whenever this fragment is hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (this.editFragment != null && hidden) {
            this.editFragment.setAudience(null);
        }
    }

    /**
     * Modes 2 to 5 cancel through the host and consume the event. Mode 1 and any other value
     * return false.
     */
    public final boolean onHome() {
        switch (this.editMode) {
            case 2:
            case 3:
            case 4:
            case 5:
                this.host.onCancel();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ContactCache.getInstance().removeListener(this.dataObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming clears any pending action and slides the panel to match the current audience.
        this.animationPending = false;
        this.setAudiencePanelVisible(true, null);
        ContactCache.getInstance().addListener(this.dataObserver);
    }

    @Override
    public void updateActionBarTitle() {
        ActionBar actionBar = this.getActionBarForTitle();
        if (actionBar != null) {
            // Navigation mode 0 is the standard mode, so the title set here is shown.
            actionBar.setNavigationMode(0);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(this.mTitle);
        }
    }
}
