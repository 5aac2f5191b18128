// Stand-in for Play services' circle picker, the activity that handles
// com.google.android.gms.common.acl.UPDATE_CIRCLES (see CircleSelectionIntent). It lists the
// account's circles from the people stand-in, the person's present circles checked; Done saves the
// change for that person in the people stand-in and answers RESULT_OK with the circles chosen, in
// the extra CircleSelectionIntent.getSelectedCirclesFromResult reads. Back answers RESULT_CANCELED.
package com.google.android.gms.common.audience;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.people.data.AudienceMember;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.PeopleClient$OnUpdatePersonCirclesFinishedListener;
import com.google.android.gms.people.model.Circle;
import com.google.android.gms.people.model.CircleBuffer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CircleSelectionActivity extends Activity implements GooglePlayServicesClient.ConnectionCallbacks,
        GooglePlayServicesClient.OnConnectionFailedListener, PeopleClient.OnCirclesLoadedListener,
        PeopleClient$OnUpdatePersonCirclesFinishedListener, View.OnClickListener {
    private final Set<String> mInitial = new HashSet<String>();
    private final List<CheckBox> mBoxes = new ArrayList<CheckBox>();
    private PeopleClient mClient;
    private LinearLayout mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        ArrayList<AudienceMember> initial = getIntent().getParcelableArrayListExtra(CircleSelectionIntent.EXTRA_INITIAL_CIRCLES);
        if (initial != null) {
            for (AudienceMember member : initial) {
                mInitial.add(member.getCircleId());
            }
        }
        mList = new LinearLayout(this);
        mList.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(this);
        mList.addView(done);
        setContentView(mList);
        mClient = new PeopleClient(this, this, this, 0);
        mClient.connect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mClient.disconnect();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        mClient.loadCircles(this, getIntent().getStringExtra(CircleSelectionIntent.EXTRA_ACCOUNT_NAME), null, null, -1, null);
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        finish();
    }

    /** One check box a circle, above the Done button. */
    @Override
    public void onCirclesLoaded(ConnectionResult status, CircleBuffer circles) {
        for (Circle circle : circles) {
            CheckBox box = new CheckBox(this);
            box.setText(circle.getCircleName());
            box.setTag(circle.getCircleId());
            box.setChecked(mInitial.contains(circle.getCircleId()));
            mBoxes.add(box);
            mList.addView(box, mList.getChildCount() - 1);
        }
        circles.close();
    }

    /** Done: the person joins the circles checked and leaves the ones unchecked. */
    @Override
    public void onClick(View view) {
        List<String> add = new ArrayList<String>();
        List<String> remove = new ArrayList<String>();
        for (CheckBox box : mBoxes) {
            String circleId = (String) box.getTag();
            if (box.isChecked() && !mInitial.contains(circleId)) {
                add.add(circleId);
            } else if (!box.isChecked() && mInitial.contains(circleId)) {
                remove.add(circleId);
            }
        }
        mClient.updatePersonCircles(this, getIntent().getStringExtra(CircleSelectionIntent.EXTRA_ACCOUNT_NAME), null,
                getIntent().getStringExtra(CircleSelectionIntent.EXTRA_UPDATE_PERSON_ID), add, remove);
    }

    @Override
    public void onOperationFinished(ConnectionResult status, List<String> addedCircles, List<String> removedCircles) {
        if (status.isSuccess()) {
            ArrayList<AudienceMember> selected = new ArrayList<AudienceMember>();
            for (CheckBox box : mBoxes) {
                if (box.isChecked()) {
                    selected.add(AudienceMember.forCircle((String) box.getTag(), box.getText().toString()));
                }
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(CircleSelectionIntent.EXTRA_SELECTED_CIRCLES, selected));
        }
        finish();
    }
}
