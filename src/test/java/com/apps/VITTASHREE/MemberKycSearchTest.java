/*
 * Covers the member KYC search screen against the test server. login registers a device and
 * returns a KYC token. open starts the list screen with that token and waits for the center and
 * search-type spinners to load. submit sets the end date and search text, presses submit, waits,
 * and lays out the result list so its rows can be read. One test checks spinner contents, the
 * default dates, the date picker, listing, filtering and opening a member; the other checks the
 * no-match, bad-token and offline errors.
 */
package com.apps.VITTASHREE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.VITTASHREE.ui.MemberKYC.MemberKycDetails_activity;
import com.apps.VITTASHREE.ui.MemberKYC.MemberKycList_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MemberKycSearchTest extends TestSupport {

    private MemberKycList_activity open(String token) throws Exception {
        Intent intent = new Intent(app, MemberKycList_activity.class)
                .putExtra("UserLoginId", "GO1001").putExtra("Token", token);
        MemberKycList_activity a = Robolectric.buildActivity(MemberKycList_activity.class, intent).setup().get();
        awaitCalls();
        return a;
    }

    private static String login() throws Exception {
        registerDevice("GO1001", "pass@123", "1234");
        return kycLogin("1234").getUserToken();
    }

    private static String shown(Spinner s, int i) {
        // Asking the adapter for a new view of item i reads the label it would show without
        // opening the dropdown.
        return ((TextView) s.getAdapter().getView(i, null, s).findViewById(R.id.text1)).getText().toString();
    }

    private RecyclerView submit(MemberKycList_activity a, String search) throws Exception {
        TextView to = a.findViewById(R.id.etToDate);
        // Every submit sets the end date to 31/12/2025 and leaves the from date as the test last
        // set it.
        to.setText("31/12/2025");
        ((TextView) a.findViewById(R.id.et_search)).setText(search);
        a.findViewById(R.id.btn_submit).performClick();
        awaitCalls();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void searchListsCenterMembersAndOpensTappedMember() throws Exception {
        String token = login();
        MemberKycList_activity a = open(token);
        Spinner centers = a.findViewById(R.id.spinnerCenter), types = a.findViewById(R.id.spinnerGroup);
        assertEquals(2, centers.getCount());
        assertEquals("C101 - Rampur", shown(centers, 0));
        assertEquals("C102 - Sitapur", shown(centers, 1));
        assertEquals(3, types.getCount());
        assertEquals("Member Id", shown(types, 0));
        assertEquals("Member Name", shown(types, 2));
        // Both date fields start at today's date, formatted as dd/MM/yyyy in the default locale,
        // so the expected value is built the same way when the test runs.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        TextView from = a.findViewById(R.id.etFromDate);
        assertEquals(today, from.getText().toString());
        assertEquals(today, ((TextView) a.findViewById(R.id.etToDate)).getText().toString());

        from.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // Months are zero-based, so 0 is January; after confirming, the field shows 1/1/2025
        // without zero padding, unlike the dd/MM/yyyy default.
        picker.updateDate(2025, 0, 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/1/2025", from.getText().toString());

        // With the first center selected and no search text, three members are listed; row 2
        // checks each formatted line, including the newline inside the details text.
        RecyclerView rv = submit(a, "");
        assertEquals(3, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Pooja Yadav", text(row, R.id.tvMemberName));
        assertEquals("M1003", text(row, R.id.tv_memberid));
        assertEquals("Guardian: Mahesh Yadav\n | Mobile: 9876500003", text(row, R.id.tvMemberDetails));
        assertEquals("Join Date: 18/06/2025", text(row, R.id.tvJoinDate));
        assertEquals("Profile Status: KYC Pending", text(row, R.id.tvProfilestatus));

        // A member id as search text narrows the result to one row, and tapping that row must pass
        // the details screen the member's fields along with the same login id and token.
        rv = submit(a, "M1002");
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberKycDetails_activity.class.getName(), next.getComponent().getClassName());
        assertEquals("M1002", next.getStringExtra("MemberId"));
        assertEquals("Geeta Verma", next.getStringExtra("MemberName"));
        assertEquals("Ramesh Verma", next.getStringExtra("GuradianName"));
        assertEquals("GO1001", next.getStringExtra("UserLoginId"));
        assertEquals(token, next.getStringExtra("Token"));

        // Selecting the second center and submitting again lists only that center's one member.
        centers.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        rv = submit(a, "");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Kamla Devi", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tvMemberName));
    }

    @Test
    public void noMatchBadTokenAndNetworkFailureShowErrors() throws Exception {
        MemberKycList_activity a = open(login());
        ((TextView) a.findViewById(R.id.etFromDate)).setText("01/01/2025");
        RecyclerView rv = submit(a, "M1004");
        assertEquals("Error Ocured!!\nNo member found", toast());
        // An error reply leaves the list with no adapter at all rather than an empty one.
        assertNull(rv.getAdapter());

        // A token the server rejects makes the spinner load fail, so neither spinner gets an
        // adapter.
        a = open("not-a-token");
        assertEquals("Error Ocured!!\nInvalid token", toast());
        assertNull(((Spinner) a.findViewById(R.id.spinnerCenter)).getAdapter());
        assertNull(((Spinner) a.findViewById(R.id.spinnerGroup)).getAdapter());

        // Once the server is stopped the request cannot connect; only the start of the toast is
        // compared, and the rest of the message is left unchecked.
        server.stop();
        rv = submit(a, "");
        assertTrue(toast(), toast().startsWith("Error Ocured!!\nFailed to connect"));
        assertNull(rv.getAdapter());
    }
}
