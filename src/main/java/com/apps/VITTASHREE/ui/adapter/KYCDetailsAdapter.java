/*
 * RecyclerView adapter that lists a member's KYC documents. Each bind picks the image source in a
 * fixed order: URL, then base64, then a placeholder. It also colours the status and wires taps by
 * status. Pending rows show the upload animation and send image taps to the host's image callback.
 * Other rows open ImageViewerActivity when a URL exists. The upload callback fires only once a
 * base64 image is present, so the host's image callback is expected to fill KYCBase64 first.
 */
package com.apps.VITTASHREE.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.apps.VITTASHREE.R;
import com.apps.VITTASHREE.ui.ImageViewer.ImageViewerActivity;
import com.apps.VITTASHREE.ui.MemberKYC.MemberKYCDetails.GroupOfficerMemberDetailWithKYCItem;
import com.apps.VITTASHREE.ui.utils.Utils;

import java.util.List;

public class KYCDetailsAdapter extends RecyclerView.Adapter<KYCDetailsAdapter.ViewHolder> {

    private final Context context;
    private final List<GroupOfficerMemberDetailWithKYCItem> kycDetails;
    private final OnUploadClickListener uploadClickListener;
    private final OnImageClickListener imageClickListener;

    /**
     * The list is stored by reference, so the host must notify the adapter after changing it.
     */
    public KYCDetailsAdapter(Context context,
                             List<GroupOfficerMemberDetailWithKYCItem> kycDetails,
                             OnImageClickListener imageClickListener,
                             OnUploadClickListener uploadClickListener) {
        this.context = context;
        this.kycDetails = kycDetails;
        this.imageClickListener = imageClickListener;
        this.uploadClickListener = uploadClickListener;
    }

    @Override
    public KYCDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_kyc_detail, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GroupOfficerMemberDetailWithKYCItem item = kycDetails.get(position);
        holder.txtKYCName.setText(item.getKYCMasterName());
        holder.txtKYCStatus.setText(item.getKYCImageStatus());
        holder.tv_memberid.setText(item.getMemberId());
        // Started on every bind, whatever the status.
        Utils.startBlinkingAnimation(context, holder.txtKYCStatus);

        // Order matters: a non-empty URL wins, a non-null base64 comes next, and only when both
        // are absent is the camera placeholder used.
        if (item.getKYCImageURL() != null && !item.getKYCImageURL().isEmpty()) {
            Utils.loadImage(context, item.getKYCImageURL(), holder.imgKYC);
        } else if (item.getKYCBase64() != null) {
            Utils.setBase64Image(context, item.getKYCBase64(), holder.imgKYC);
        } else {
            holder.imgKYC.setImageResource(R.drawable.camra); // fallback image
        }

        // Show upload icon only for pending status
        if ("Pending".equals(item.getKYCImageStatus())) {
            holder.txtKYCStatus.setTextColor(Color.parseColor("#D32F2F")); // RED
            holder.animation_view.setVisibility(View.VISIBLE);

            // Pending → click hands the item to the image callback
            holder.imgKYC.setOnClickListener(v -> imageClickListener.onImageClick(item, position));
        } else {
            holder.txtKYCStatus.setTextColor(Color.parseColor("#36853A")); // GREEN
            holder.animation_view.setVisibility(View.GONE);

            // Not pending → Click opens ImageViewerActivity
            holder.imgKYC.setOnClickListener(v -> {
                if (item.getKYCImageURL() != null && !item.getKYCImageURL().isEmpty()) {
                    Intent intent = new Intent(context, ImageViewerActivity.class);
                    intent.putExtra("image_url", item.getKYCImageURL());
                    context.startActivity(intent);
                } else {
                    // With no URL, the first tap removes the listener, so later taps do nothing
                    // until the row is bound again.
                    holder.imgKYC.setOnClickListener(null);
                }
            });
        }

        // Pass entire item on click
        holder.animation_view.setOnClickListener(v -> {
            if(item.getKYCBase64() != null){
                if(!item.getKYCBase64().isEmpty()){
                    uploadClickListener.onUploadClick(item, position);
                }else {
                    Utils.showErrorToast(context,"Please Capture Image First!!");
                }
            }else {
                Utils.showErrorToast(context,"Please Capture Image First!!");
            }

        });
    }

    @Override
    public int getItemCount() {
        return kycDetails.size();
    }

    // Click listener interface to pass whole item
    public interface OnUploadClickListener {
        /**
         * Called only after the base64 check above passes.
         */
        void onUploadClick(GroupOfficerMemberDetailWithKYCItem item, int position);
    }

    // Callback for image taps on pending items
    public interface OnImageClickListener {
        /**
         * Called for image taps on Pending rows without checking whether any image exists yet.
         */
        void onImageClick(GroupOfficerMemberDetailWithKYCItem item, int position);
    }

    // -------- ViewHolder --------
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtKYCName, txtKYCStatus, tv_memberid;
        ImageView imgKYC;
        LottieAnimationView animation_view;

        public ViewHolder(View itemView) {
            super(itemView);
            txtKYCName = itemView.findViewById(R.id.txtKYCName);
            tv_memberid = itemView.findViewById(R.id.tv_memberid);
            txtKYCStatus = itemView.findViewById(R.id.txtKYCStatus);
            imgKYC = itemView.findViewById(R.id.imgKYC);
            animation_view = itemView.findViewById(R.id.animation_view);
        }
    }
}
