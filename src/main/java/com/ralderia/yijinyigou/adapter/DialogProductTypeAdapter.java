/*
 * Inflates the product-type row layout for a dialog list, but reports zero items and binds
 * nothing, so the list stays empty.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralderia.yijinyigou.R;

public class DialogProductTypeAdapter extends RecyclerView.Adapter<DialogProductTypeAdapter.DialogProductTypeViewHolder> {
    @Override
    public DialogProductTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DialogProductTypeViewHolder(View.inflate(parent.getContext(),R.layout.item_dialog_producttype,null));
    }

    @Override
    public void onBindViewHolder(DialogProductTypeViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With zero items the RecyclerView never creates or binds a holder from this adapter.
        return 0;
    }

    class DialogProductTypeViewHolder extends RecyclerView.ViewHolder {
        public DialogProductTypeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
