/*
 * Adapter for the list of members awaiting KYC. Each row shows the member's name, id, guardian and
 * mobile, join date and profile status, always with the same placeholder picture. Tapping a row
 * starts MemberKycDetails_activity with that member's id, name and guardian name. The login id and
 * token are passed along too; the adapter holds them only so it can forward them.
 */
package com.apps.VITTASHREE.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.VITTASHREE.R;
import com.apps.VITTASHREE.ui.MemberKYC.MemberKycDetails_activity;
import com.apps.VITTASHREE.ui.MemberKYC.MemberKycList_activity;
import com.apps.VITTASHREE.ui.model.KYCMemberList.GroupOfficerMemberDetailListForKYCItem;

import java.util.List;

public class KYCMemberListAdapter extends RecyclerView.Adapter<KYCMemberListAdapter.MemberViewHolder> {
    /**
     * Held by reference; changes made by the activity need a notify call to show up.
     */
    private List<GroupOfficerMemberDetailListForKYCItem> memberList;

    Context context;
    String UserLoginId,Token;

    /**
     * The activity serves as the Context for startActivity. Starting an activity from a
     * non-activity context would need FLAG_ACTIVITY_NEW_TASK.
     */
    public KYCMemberListAdapter(MemberKycList_activity memberKycListActivity, List<GroupOfficerMemberDetailListForKYCItem> membersList, String userLoginId, String token) {
        memberList = membersList;
        context = memberKycListActivity;
        UserLoginId = userLoginId;
        Token = token;
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_member_detail, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        GroupOfficerMemberDetailListForKYCItem member = memberList.get(position);

        holder.tvMemberName.setText(member.getMemberName());
        holder.tv_memberid.setText(member.getMemberId());
        // String concatenation prints a null field as "null". The "\n" puts the mobile part on a
        // second line, e.g. "Guardian: A" then " | Mobile: 98".
        holder.tvMemberDetails.setText("Guardian: " + member.getGuardianName() + "\n | Mobile: " + member.getMobileNo());
        holder.tvJoinDate.setText("Join Date: " + member.getMemberJoinDate());
        holder.tvProfilestatus.setText("Profile Status: " + member.getProfileStatus());
        // The same drawable is used for every member; the row carries no per-member photo.
        holder.imgProfile.setImageResource(R.drawable.profile);

        // A new listener is set on every bind because holders are recycled, and it captures the
        // member for this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MemberKycDetails_activity.class);
                intent.putExtra("MemberId",member.getMemberId());
                intent.putExtra("MemberName",member.getMemberName());
                // The key is spelled "GuradianName"; the receiving activity has to read exactly
                // this key.
                intent.putExtra("GuradianName",member.getGuardianName());
                // Session values from the constructor are passed through unchanged.
                intent.putExtra("UserLoginId",UserLoginId);
                intent.putExtra("Token",Token);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        TextView tvMemberName, tvMemberDetails, tvJoinDate,tvProfilestatus, tv_memberid;
        ImageView imgProfile;

        public MemberViewHolder(View itemView) {
            super(itemView);
            tvMemberName = itemView.findViewById(R.id.tvMemberName);
            tvMemberDetails = itemView.findViewById(R.id.tvMemberDetails);
            tvJoinDate = itemView.findViewById(R.id.tvJoinDate);
            imgProfile = itemView.findViewById(R.id.imgProfile);
            tv_memberid = itemView.findViewById(R.id.tv_memberid);
            tvProfilestatus = itemView.findViewById(R.id.tvProfilestatus);
        }
    }
}
