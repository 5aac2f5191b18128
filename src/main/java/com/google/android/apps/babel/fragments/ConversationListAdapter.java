/*
 * Binds conversation list rows from a cursor, choosing one of three row kinds per row: a
 * conversation, a single invite, or a group of invites. getItemViewType picks the kind from cursor
 * columns. newView inflates the matching layout inside a wrapper view, and bindView fills it and
 * attaches archive handling. While rows are bound, the adapter records the smallest conversation
 * timestamp seen since onResume and reports it to RealTimeChatService in onPause.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.CursorListAdapter;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.views.ArchiveableConversationListItem;
import com.google.android.apps.babel.views.ConversationListItemView;
import com.google.android.apps.babel.views.ConversationListItemWrapper;
import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.Preconditions;

final class ConversationListAdapter extends CursorListAdapter
{
    private final BabelAccount mAccount;
    private final Context mContext;
    /**
     * Used for resources, the invite listener and the viewMode check that picks invite colours.
     */
    private ConversationListFragment fragment;
    /**
     * Supplies the view mode passed to conversation rows, the action mode, the pin listener and
     * the archiver.
     */
    private final ConversationListFragment listFragment;
    /**
     * Smallest column-4 value among conversation rows bound since onResume; Long.MAX_VALUE means
     * none yet, and onPause then reports nothing.
     */
    private long minSortTimestamp;
    private long sortKeyBase;
    private long sortKeyOther;

    public ConversationListAdapter(ConversationListFragment paramConversationListFragment, Context paramContext, BabelAccount paramBabelAccount, ConversationListFragment paramListFragment)
    {
        super(paramContext);
        this.minSortTimestamp = Long.MAX_VALUE;
        this.sortKeyBase = 0L;
        this.sortKeyOther = 0L;
        this.fragment = paramConversationListFragment;
        this.mContext = paramContext;
        this.mAccount = paramBabelAccount;
        this.listFragment = paramListFragment;
    }

    @Override
    public final void bindView(View paramView, Context paramContext, Cursor paramCursor)
    {
        // Rows are recycled, so the wrapper's position is reset before new data is bound; older
        // platforms skip this step.
        if (AndroidCompat.isHoneycombOrLater())
            ((ConversationListItemWrapper)paramView).resetPosition();
        // The type is computed from the cursor's own position, so the moveToPosition inside
        // getItemViewType leaves the cursor on this same row.
        switch (getItemViewType(paramCursor.getPosition()))
        {
        case 0:
        {
            System.nanoTime();
            Preconditions.assertFalse(paramCursor.getInt(14) == 1);
            ConversationListItemView localConversationListItemView = (ConversationListItemView)((ConversationListItemWrapper)paramView).getWrappedView();
            // Conversation rows get a flag that is true only when the list's view mode is 3.
            boolean bool = this.listFragment.viewMode == 3;
            localConversationListItemView.bind(paramCursor, this.mAccount, bool);
            // Keeps the minimum column-4 value: rows with 500, 300 and 400 leave 300 to be
            // reported on pause.
            long l3 = paramCursor.getLong(4);
            if (this.minSortTimestamp > l3)
                this.minSortTimestamp = l3;
            // A row shows as selected only when its conversation is pinned, the layout is compact
            // and no action mode is active; otherwise selection is cleared so a recycled row drops
            // its old state.
            if ((this.listFragment.actionMode == null) && (ConversationListFragment.sCompactLayout))
                localConversationListItemView.setSelected(this.listFragment.listener.isConversationPinned(localConversationListItemView.getConversationId()));
            else
                localConversationListItemView.setSelected(false);
            System.nanoTime();
            break;
        }
        case 1:
        {
            ConversationListFragment.InviteListItem localInviteListItem = (ConversationListFragment.InviteListItem)((ConversationListItemWrapper)paramView).getWrappedView();
            String str5 = paramCursor.getString(1);
            // k is 1 when column 3 equals 2, which takes the group-invite branch below; any other
            // value uses the one-to-one text.
            int k = paramCursor.getInt(3) == 2 ? 1 : 0;
            TextView localTextView1 = (TextView)localInviteListItem.findViewById(2131296629);
            TextView localTextView2 = (TextView)localInviteListItem.findViewById(2131296631);
            Resources localResources = this.fragment.getResources();
            if (k != 0)
            {
                // m is the number of entries in column 7 minus one: "Ann, Bob, Cy" splits into 3
                // parts, so m is 2, and m + 1 is used wherever all entries are counted.
                int m = -1 + paramCursor.getString(7).split(", ").length;
                String str6 = paramCursor.getString(6);
                String str7 = paramCursor.getString(19);
                String str8;
                // Title and subtitle depend on whether columns 6 and 19 are empty; the title
                // starts as a fixed group string or column 19, and is replaced by column 6 when
                // that is set.
                if (TextUtils.isEmpty(str6))
                {
                    if (TextUtils.isEmpty(str7))
                    {
                        str7 = localResources.getString(R.string.invite_group_hangout);
                        Object[] arrayOfObject3 = new Object[1];
                        arrayOfObject3[0] = Integer.valueOf(m + 1);
                        // With both columns empty, the plural uses the full count m + 1 as both
                        // quantity and format argument.
                        str8 = localResources.getQuantityString(2131820579, m + 1, arrayOfObject3);
                    }
                    else if (m == 0)
                    {
                        // A single entry (m == 0) gets a dedicated zero string instead of a plural
                        // formatted with 0.
                        str8 = localResources.getString(R.string.invite_wants_you_to_join_unnamed_group_conversation_zero);
                    }
                    else
                    {
                        str8 = localResources.getQuantityString(2131820577, m, Integer.valueOf(m));
                    }
                }
                else if (TextUtils.isEmpty(str7))
                {
                    Object[] arrayOfObject3 = new Object[1];
                    arrayOfObject3[0] = Integer.valueOf(m + 1);
                    str8 = localResources.getQuantityString(2131820579, m + 1, arrayOfObject3);
                    str7 = str6;
                }
                else if (m == 0)
                {
                    // Column 19 is formatted into the subtitle first, and only then is str7
                    // overwritten with column 6 for the title; swapping the two lines would put
                    // column 6 in both.
                    str8 = localResources.getString(R.string.invite_wants_you_to_join_named_group_conversation_zero, str7);
                    str7 = str6;
                }
                else
                {
                    str8 = localResources.getQuantityString(2131820578, m, Integer.valueOf(m), str7);
                    str7 = str6;
                }
                localTextView1.setText(str7);
                localTextView2.setText(str8);
            }
            else
            {
                // One-to-one invites use column 19 as the title and pick the subtitle from column
                // 8: values 1 and 3 have their own strings, and every other value uses the generic
                // one.
                localTextView1.setText(paramCursor.getString(19));
                switch (paramCursor.getInt(8))
                {
                case 1:
                    localTextView2.setText(R.string.invite_wants_you_to_join_conversation_video);
                    break;
                case 3:
                    localTextView2.setText(R.string.invite_wants_you_to_join_conversation_image);
                    break;
                default:
                    localTextView2.setText(R.string.invite_wants_you_to_join_conversation);
                    break;
                }
            }
            // str5 is column 1, used as the conversation id both for the invite actions and for
            // the row itself.
            localInviteListItem.bindInvite(str5, paramCursor.getString(21), this.fragment.listener, this.mAccount);
            localInviteListItem.setConversation(this.mAccount, str5);
            if ((this.listFragment.actionMode == null) && (ConversationListFragment.sCompactLayout))
                localInviteListItem.setSelected(this.listFragment.listener.isConversationPinned(str5));
            else
                localInviteListItem.setSelected(false);
            // The view mode of `fragment` picks one of two colour and background pairs: mode 0
            // gets the first, any other mode the second, applied to the same three text views.
            if (this.fragment.viewMode == 0)
            {
                int i2 = localResources.getColor(2131427516);
                localInviteListItem.setBackgroundResource(2130837612);
                ((TextView)localInviteListItem.findViewById(2131296629)).setTextColor(i2);
                ((TextView)localInviteListItem.findViewById(2131296631)).setTextColor(i2);
                ((TextView)localInviteListItem.findViewById(2131296633)).setTextColor(i2);
                break;
            }
            int i2 = localResources.getColor(2131427517);
            localInviteListItem.setBackgroundResource(2130837611);
            ((TextView)localInviteListItem.findViewById(2131296629)).setTextColor(i2);
            ((TextView)localInviteListItem.findViewById(2131296631)).setTextColor(i2);
            ((TextView)localInviteListItem.findViewById(2131296633)).setTextColor(i2);
            break;
        }
        case 2:
        {
            // Names and timestamps arrive as parallel pipe-separated lists in columns 26 and 20;
            // if either is null the row keeps whatever text it had before.
            long l1 = EsApplication.getLastInviteSeenTimestamp(this.mAccount);
            ConversationListFragment.InviteSetListItem localInviteSetListItem = (ConversationListFragment.InviteSetListItem)((ConversationListItemWrapper)paramView).getWrappedView();
            String str1 = paramCursor.getString(26);
            String str2 = paramCursor.getString(20);
            if ((str2 != null) && (str1 != null))
            {
                String[] arrayOfString1 = str1.split("\\|");
                String[] arrayOfString2 = str2.split("\\|");
                StringBuilder localStringBuilder = new StringBuilder();
                // Length of the leading names that are newer than the last seen invite
                int i = 2147483647;
                // Walks from the last name to the first, so names are shown in reverse order.
                // Before appending the first entry whose timestamp is at or below the last-seen
                // time, i takes the builder length. Example: names A|B|C, times 100|200|300, last
                // seen 150: C and B are newer and A is seen, so the text is "C, B, A" and i is 4.
                for (int j = -1 + arrayOfString1.length; j >= 0; j--)
                {
                    String str3 = arrayOfString1[j];
                    // A missing timestamp counts as 0 and so as seen; a non-numeric entry makes
                    // Long.valueOf throw.
                    long l2 = Long.valueOf(j < arrayOfString2.length ? arrayOfString2[j] : "0");
                    i = (i == 2147483647) && (l1 >= l2) ? localStringBuilder.length() : i;
                    // Empty names still take part in the timestamp check but add no text or
                    // separator.
                    if (!TextUtils.isEmpty(str3))
                    {
                        if (localStringBuilder.length() > 0)
                            localStringBuilder.append(", ");
                        localStringBuilder.append(str3);
                    }
                }
                Resources localResources = this.mContext.getResources();
                ((TextView)localInviteSetListItem.findViewById(2131296636)).setText(localResources.getString(R.string.menu_invites_with_count, ConversationListFragment.formatUnreadCount(paramCursor.getInt(24))));
                SpannableStringBuilder localSpannableStringBuilder = new SpannableStringBuilder(localStringBuilder.toString());
                // StyleSpan(1) is bold, covering text from the start to i clamped to the text
                // length; if no entry was seen, i stays Integer.MAX_VALUE and the whole text is
                // bold. In the example above, "C, B" is bold.
                localSpannableStringBuilder.setSpan(new StyleSpan(1), 0, Math.min(i, localSpannableStringBuilder.length()), 0);
                ((TextView)localInviteSetListItem.findViewById(2131296637)).setText(localSpannableStringBuilder);
                localInviteSetListItem.setSelected(false);
            }
            break;
        }
        default:
            break;
        }
        // Runs for every row kind: any wrapped view that supports archiving gets the archiver
        // listener plus this row's column-1 id and column-4 timestamp, so archive actions refer to
        // this row's conversation.
        View localView = ((ConversationListItemWrapper)paramView).getWrappedView();
        if ((localView instanceof ArchiveableConversationListItem))
        {
            ArchiveableConversationListItem localArchiveableConversationListItem = (ArchiveableConversationListItem)localView;
            localArchiveableConversationListItem.setListener(this.listFragment.archiver);
            localArchiveableConversationListItem.setConversationId(paramCursor.getString(1));
            localArchiveableConversationListItem.setConversationTimestamp(paramCursor.getLong(4));
        }
    }

    @Override
    public final Cursor swapCursor(Cursor paramCursor)
    {
        return super.swapCursor(paramCursor);
    }

    // 0: conversation, 1: single invite, 2: set of invites
    @Override
    public final int getItemViewType(int paramInt)
    {
        // Moving the shared cursor is a side effect; a caller holding the cursor on another row
        // will find it moved here.
        Cursor localCursor = getCursor();
        localCursor.moveToPosition(paramInt);
        int i;
        // Column 14 equal to 2 marks a conversation; otherwise a column-24 value above 1 makes an
        // invite group (3 gives type 2), and 0 or 1 gives a single invite.
        if (localCursor.getInt(14) == 2)
            i = 0;
        else if (localCursor.getInt(24) > 1)
            i = 2;
        else
            i = 1;
        return i;
    }

    @Override
    public final int getViewTypeCount()
    {
        // Must match the three values getItemViewType returns, so that the list recycles each row
        // kind only into rows of the same kind.
        return 3;
    }

    @Override
    public final View newView(Context paramContext, Cursor paramCursor, ViewGroup paramViewGroup)
    {
        LayoutInflater localLayoutInflater = (LayoutInflater)paramContext.getSystemService("layout_inflater");
        int i = getItemViewType(paramCursor.getPosition());
        int j;
        // Each row type has its own layout; the default case returns null, but getItemViewType
        // only yields 0 to 2.
        switch (i)
        {
        case 0:
            j = R.layout.conversation_list_item_view;
            break;
        case 1:
            j = 2130968682;
            break;
        case 2:
            j = 2130968684;
            break;
        default:
            return null;
        }
        View localObject = localLayoutInflater.inflate(j, null, false);
        // Only conversation rows get the list listener as their selection host.
        if ((localObject instanceof ConversationListItemView))
            ((ConversationListItemView)localObject).setSelectionHost(this.listFragment.listener);
        // Any inflated layout that contains this child gets a click listener that holds this
        // adapter.
        View localView = localObject.findViewById(2131296633);
        if (localView != null)
            localView.setOnClickListener(new ConversationListItemClickListener(this));
        // Every row is placed inside a wrapper layout, which the ConversationListItemWrapper casts
        // in bindView rely on.
        ConversationListItemWrapper localConversationListItemWrapper = (ConversationListItemWrapper)localLayoutInflater.inflate(2130968642, null, false);
        localConversationListItemWrapper.setContentView(localObject);
        return localConversationListItemWrapper;
    }

    @Override
    public final void onPause()
    {
        // Reports only if at least one conversation row was bound since onResume.
        if (this.minSortTimestamp != Long.MAX_VALUE)
            RealTimeChatService.reportMinSortTimestamp(this.mAccount, this.minSortTimestamp);
    }

    @Override
    public final void onResume()
    {
        // Resets the minimum so that each resumed period reports only the rows bound during it.
        this.minSortTimestamp = Long.MAX_VALUE;
    }
}
