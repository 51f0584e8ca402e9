/*
 * Feeds the comment list to a RecyclerView, one row_comment layout per entry with name, date and
 * text. Rows are created by createHolder and filled by bindHolder, which the RecyclerView
 * overrides call. setComments swaps in a new list, and addComment appends a single entry.
 */
package org.taldabex.forbilinstitue.feature.article.detail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.model.response.comment.CommentResponse;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    /**
     * Starts as an empty list so getItemCount is 0 before any comments are set.
     */
    private List<CommentResponse> comments = new ArrayList<>();

    class CommentViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView dateView;
        private TextView commentView;

        CommentViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
            commentView = (TextView) itemView.findViewById(R.id.tv_comment);
        }

        void bind(CommentResponse comment) {
            nameView.setText(comment.getName());
            dateView.setText(comment.getDate());
            commentView.setText(comment.getComment());
        }
    }

    public CommentViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment, parent, false);
        return new CommentViewHolder(view);
    }

    public void bindHolder(CommentViewHolder holder, int position) {
        holder.bind(comments.get(position));
    }

    public void addComment(CommentResponse comment) {
        comments.add(comment);
        // The new item is last after add, so its position is size minus one. For example, 3 items
        // become 4 and position 3 is announced.
        notifyItemInserted(getItemCount() - 1);
    }

    // Replaces the list only when its contents actually changed
    public void setComments(List<CommentResponse> comments) {
        // The list is kept when sizes match and every new item is already present. For example,
        // old [a,b] and new [b,a] count as unchanged, so their order is not applied. The argument
        // must not be null, since its size is read.
        if (comments.size() != this.comments.size() || !this.comments.containsAll(comments)) {
            // The caller's list object is stored directly, so addComment later appends to that
            // same list.
            this.comments = comments;
            notifyDataSetChanged();
        }
    }

    @Override public int getItemCount() {
        return comments.size();
    }

    @Override public void onBindViewHolder(CommentViewHolder commentViewHolder, int i) {
        bindHolder(commentViewHolder, i);
    }

    @Override public CommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
}
