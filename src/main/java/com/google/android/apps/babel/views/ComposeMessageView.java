package com.google.android.apps.babel.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.EsFragmentActivity;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.AttachmentOptionsAdapter;
import com.google.android.apps.babel.util.GservicesSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * The compose bar of a conversation: the message field with emoji spans, the send button, and
 * the attachment and location buttons. Typing is reported to the host as typing states (1 typing,
 * 3 stopped); the send button hands the text to the host. In SMS conversations an attachment or
 * a subject makes the message an MMS.
 */
public class ComposeMessageView extends LinearLayout {
    static boolean plusPickerEnabled = true;

    final Handler mHandler;
    final PendingTextRunnable pendingTextRunnable;
    final Runnable attachmentClickRunnable;
    final List<CameraCaptureTask> captureTasks;
    EditText messageText;
    View actionButton;
    View attachmentButton;
    View locationButton;
    private View mediaButtons;
    private View subjectView;
    private TextView subjectEditor;
    ComposeMessageHost host;
    Fragment hostFragment;
    BabelAccount mAccount;
    AttachmentOptionsAdapter attachmentAdapter;
    private boolean hasAttachment;
    private boolean smsConversation;

    public static void refreshGservices() {
        plusPickerEnabled = GservicesSettings.getBoolean(
                EsApplication.getContext().getContentResolver(), "babel_plus_picker_enabled", true);
    }

    public ComposeMessageView(Context context) {
        this(context, null);
    }

    public ComposeMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mHandler = new Handler();
        this.pendingTextRunnable = new PendingTextRunnable(this);
        this.attachmentClickRunnable = new AttachmentDialogRunnable(this);
        this.captureTasks = new ArrayList<CameraCaptureTask>();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(2130968627, this, true);
        }
        this.messageText = (EditText) findViewById(R.id.message_text);
        this.actionButton = findViewById(2131296430);
        this.attachmentButton = findViewById(2131296424);
        this.locationButton = findViewById(2131296432);
        this.mediaButtons = findViewById(2131296431);
        this.subjectView = findViewById(2131296451);
        this.subjectEditor = (TextView) findViewById(2131296452);
        ComposeClickListener clickListener = new ComposeClickListener(this);
        this.actionButton.setOnClickListener(clickListener);
        this.actionButton.setOnLongClickListener(new ComposeLongClickListener(this));
        if (this.attachmentButton != null) {
            this.attachmentButton.setOnClickListener(clickListener);
        }
        if (this.locationButton != null) {
            this.locationButton.setOnClickListener(clickListener);
        }
        View emojiButton = findViewById(2131296928);
        if (emojiButton != null) {
            // The emoji gallery opens in the activity, in place of the keyboard.
            emojiButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getContext() instanceof EsFragmentActivity) {
                        ((EsFragmentActivity) getContext()).onAttachButtonClick(messageText);
                    }
                }
            });
        }
        this.messageText.setOnClickListener(new ComposeSendClickListener(this));
        this.messageText.addTextChangedListener(new ComposeTextWatcher(this));
        refreshSendButton();
    }

    public final void setHost(Fragment fragment, ComposeMessageHost host) {
        this.hostFragment = fragment;
        this.host = host;
        refreshComposeState();
        post(new ComposeRefreshRunnable(this));
    }

    public final void addTextChangedListener(TextWatcher watcher) {
        this.messageText.addTextChangedListener(watcher);
    }

    private boolean hasText() {
        return TextUtils.getTrimmedLength(this.messageText.getText()) > 0;
    }

    /** Sends the typed text (and any attachment) through the host. */
    final void onActionButtonClicked() {
        if (this.host != null && (hasText() || this.hasAttachment)) {
            this.host.onUrlSelected(this.messageText.getText().toString());
        }
    }

    /** Reports typing to the host: typing while there is text, stopped once it is empty. */
    final void onTextEdited(CharSequence text, int before, int count) {
        if (this.host != null && (before != 0 || count != 0)) {
            this.host.setAttachmentMode(TextUtils.isEmpty(text) ? 3 : 1);
        }
    }

    public final void refreshSendButton() {
        this.actionButton.setEnabled(hasText() || this.hasAttachment);
    }

    /** The camera and location buttons make way while text is typed. */
    public final void refreshComposeState() {
        this.mAccount = AccountManager2.getActiveAccount();
        if (this.mediaButtons != null) {
            this.mediaButtons.setVisibility(hasText() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Whether the keyboard may come up: it makes way while the emoji or participants gallery is
     * open. Typing into the box and sending stay possible.
     */
    public final void setInputEnabled(boolean enabled) {
        this.messageText.setShowSoftInputOnFocus(enabled);
        if (!enabled) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(this.messageText.getWindowToken(), 0);
        }
    }

    public final void setAttachmentState(boolean hasAttachment, boolean smsConversation) {
        this.hasAttachment = hasAttachment;
        this.smsConversation = smsConversation;
        post(new ComposeRefreshRunnable(this));
    }

    /** The subject field of SMS messages. */
    public final void setSendOptionsVisible(boolean visible) {
        if (this.subjectView != null) {
            this.subjectView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (!visible && this.subjectEditor != null) {
            this.subjectEditor.setText("");
        }
    }

    /** The subject, or null when none is typed. */
    public final String getSubject() {
        if (this.subjectEditor == null || this.subjectView == null
                || this.subjectView.getVisibility() != View.VISIBLE) {
            return null;
        }
        String subject = this.subjectEditor.getText().toString().trim();
        return subject.length() == 0 ? null : subject;
    }

    public final boolean isMms() {
        return this.smsConversation && (this.hasAttachment || getSubject() != null);
    }

    public final void clearText() {
        this.messageText.setText("");
        if (this.subjectEditor != null) {
            this.subjectEditor.setText("");
        }
    }

    /** Puts text in place of the selection, as the emoji keyboard types. */
    public final void insertText(CharSequence text) {
        Editable editable = this.messageText.getText();
        int start = Math.max(0, Math.min(this.messageText.getSelectionStart(),
                this.messageText.getSelectionEnd()));
        int end = Math.max(this.messageText.getSelectionStart(), this.messageText.getSelectionEnd());
        editable.replace(start, Math.max(start, end), text);
    }

    /** Deletes the selection, or the code point before the cursor, as a backspace key. */
    public final void deleteText() {
        Editable editable = this.messageText.getText();
        int start = this.messageText.getSelectionStart();
        int end = this.messageText.getSelectionEnd();
        if (start < 0 || end < 0) {
            return;
        }
        if (start != end) {
            editable.delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            editable.delete(Character.offsetByCodePoints(editable, start, -1), start);
        }
    }

    /** Hands a captured picture (type 1) or video to the host as a picked item. */
    final void onMediaCaptured(String path, int attachmentType) {
        if (this.hostFragment != null) {
            this.hostFragment.onActivityResult(attachmentType == 1 ? 2 : 3, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse(path)));
        }
    }
}
