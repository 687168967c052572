/*
 * Lists the saved images of a StyleImportActivity, reading its savedFiles on every bind and count,
 * so the activity's list is the only source of rows. The context must be a StyleImportActivity
 * that also implements AdapterListener; otherwise the casts throw ClassCastException. A tap hands
 * the stored path to the listener as a Uri. A long press opens a bottom sheet whose delete button
 * removes the file from disk and refreshes the list.
 */
package com.example.dresscolor.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dresscolor.ImportActivity;
import com.example.dresscolor.R;
import com.example.dresscolor.databinding.AdapterRecentDressBinding;
import com.example.dresscolor.style.StyleImportActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

public class RecentStyleAdapter extends RecyclerView.Adapter<RecentStyleAdapter.ViewHolder>
{
    private Context context;
    private AdapterListener adapterListener;

    public RecentStyleAdapter(Context context)
    {
        this.context = context;
        // Cast once here, so a context without AdapterListener fails at construction rather than
        // on the first tap.
        this.adapterListener = (AdapterListener) context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Uses the same row layout and binding class as the dress list.
        AdapterRecentDressBinding adapterRecentDressBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_recent_dress, parent, false);
        return new ViewHolder(adapterRecentDressBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
         // The stored path string is parsed as a Uri each time the row binds.
         holder.adapterRecentDressBinding.item.setImageURI(Uri.parse(((StyleImportActivity)context).savedFiles.get(position).getOriginalImagePath()));
         // Rows are not recycled, so each keeps the listeners set here for its own position.
         holder.setIsRecyclable(false);
         holder.itemView.setOnClickListener(new View.OnClickListener()
         {
             @Override
             public void onClick(View v)
             {
                 // The path is looked up again at tap time, using the position captured at bind.
                 adapterListener.onClickItem(Uri.parse(((StyleImportActivity)context).savedFiles.get(position).getOriginalImagePath()));
             }
         });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                deleteShareAlertDialog(position);
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // The count follows the activity's list, so changes there show up only after a notify
        // call.
        return ((StyleImportActivity)context).savedFiles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private AdapterRecentDressBinding adapterRecentDressBinding;

        public ViewHolder(AdapterRecentDressBinding adapterRecentDressBinding)
        {
            super(adapterRecentDressBinding.getRoot());
            this.adapterRecentDressBinding = adapterRecentDressBinding;
        }
    }

    private void shareImage(int path)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");

        String imageUri = ((ImportActivity)context).savedFiles.get(path).getOriginalImagePath();
        Uri uri = Uri.fromFile(new File(imageUri));
        intent.putExtra(Intent.EXTRA_STREAM, uri);

        context.startActivity(Intent.createChooser(intent, "Share Image!"));
    }

    public void deleteShareAlertDialog(final int path)
    {
        // The sheet is shown before its buttons are wired, but taps are delivered on the main
        // thread only after this method returns, so the listeners are in place by then.
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        View sheetView = ((StyleImportActivity) context).getLayoutInflater().inflate(R.layout.bottom_sheet_delete_cancel, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();

        LinearLayout delete = sheetView.findViewById(R.id.delete);
        LinearLayout cancel = sheetView.findViewById(R.id.cancel);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // path is the position captured when the long press happened.
                String imagePath = ((StyleImportActivity)context).savedFiles.get(path).getOriginalImagePath();

                File file = new File(imagePath);
                // delete() reports failure only through its return value, which is not read, so
                // getArtworks and the refresh run either way.
                file.delete();
                ((StyleImportActivity)context).getArtworks();
                // Rebinds every row from savedFiles as it stands after getArtworks, so the count
                // and the images are read afresh.
                notifyDataSetChanged();
                mBottomSheetDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; nothing in savedFiles or on disk changes.
                mBottomSheetDialog.dismiss();
            }
        });
    }
}
