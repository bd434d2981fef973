// Stands in for FamiliarRecyclerView (cn.iwgang.familiarrecyclerview, not served): a RecyclerView with header views and item clicks and long clicks.
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView that shows header views above the items of its adapter (each on a whole row of a
 * grid), and reports a click or a long click on an item with the item's position in the adapter
 * (headers not counted).
 */
public class FamiliarRecyclerView extends RecyclerView {

    /** Hears the clicks on the items. */
    public interface OnItemClickListener {
        void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position);
    }

    /** Hears the long clicks on the items; true when it handled the long click. */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(FamiliarRecyclerView familiarRecyclerView, View view, int position);
    }

    private static final int HEADER_VIEW_TYPE_BASE = Integer.MIN_VALUE / 2;

    private final List<View> headers = new ArrayList<>();
    private final Map<View, Integer> headerViewTypes = new IdentityHashMap<>();
    private int nextHeaderViewType = HEADER_VIEW_TYPE_BASE;
    private HeaderAdapter wrapper;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public FamiliarRecyclerView(@NonNull Context context) {
        super(context);
    }

    public FamiliarRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FamiliarRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapper != null) {
            wrapper.release();
        }
        wrapper = adapter == null ? null : new HeaderAdapter(adapter);
        super.setAdapter(wrapper);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            // the headers take a whole row of a grid
            GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position < headers.size() ? grid.getSpanCount() : 1;
                }
            });
        }
        super.setLayoutManager(layout);
    }

    public void addHeaderView(View header) {
        if (header == null || headers.contains(header)) {
            return;
        }
        headers.add(header);
        if (!headerViewTypes.containsKey(header)) {
            headerViewTypes.put(header, nextHeaderViewType++);
        }
        if (wrapper != null) {
            wrapper.notifyItemInserted(headers.size() - 1);
        }
    }

    public void removeHeaderView(View header) {
        int index = headers.indexOf(header);
        if (index < 0) {
            return;
        }
        headers.remove(index);
        if (wrapper != null) {
            wrapper.notifyItemRemoved(index);
        }
    }

    public int getHeaderViewsCount() {
        return headers.size();
    }

    /** Puts the headers above the items of the app's adapter, and forwards its changes shifted by them. */
    private final class HeaderAdapter extends Adapter<ViewHolder> {

        private final Adapter<ViewHolder> adapter;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        HeaderAdapter(Adapter<ViewHolder> adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(observer);
        }

        void release() {
            adapter.unregisterAdapterDataObserver(observer);
        }

        @Override
        public int getItemCount() {
            return headers.size() + adapter.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                return headerViewTypes.get(headers.get(position));
            }
            return adapter.getItemViewType(position - headers.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            for (Map.Entry<View, Integer> header : headerViewTypes.entrySet()) {
                if (header.getValue() == viewType) {
                    View view = header.getKey();
                    ViewParent oldParent = view.getParent();
                    if (oldParent instanceof ViewGroup) {
                        ((ViewGroup) oldParent).removeView(view);
                    }
                    return new ViewHolder(view) { };
                }
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position < headers.size()) {
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
                }
                return;
            }
            holder.itemView.setOnClickListener(view -> {
                int adapterPosition = holder.getAdapterPosition() - headers.size();
                if (onItemClickListener != null && adapterPosition >= 0) {
                    onItemClickListener.onItemClick(FamiliarRecyclerView.this, view, adapterPosition);
                }
            });
            holder.itemView.setOnLongClickListener(view -> {
                int adapterPosition = holder.getAdapterPosition() - headers.size();
                return onItemLongClickListener != null && adapterPosition >= 0
                        && onItemLongClickListener.onItemLongClick(FamiliarRecyclerView.this, view, adapterPosition);
            });
            adapter.onBindViewHolder(holder, position - headers.size());
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!headerViewTypes.containsValue(holder.getItemViewType())) {
                adapter.onViewRecycled(holder);
            }
        }
    }
}
