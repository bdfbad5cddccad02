package libr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A result screen's list tab: the rows passed under one argument key, or the container's empty
 * view when there are none (the list is then INVISIBLE, as in the other list tabs).
 */
public abstract class RecordListTab extends BaseFragment {
    private final String argumentKey;
    private final int layout;
    private final int listId;
    private final int emptyId;
    public ArrayList items;

    protected RecordListTab(String argumentKey, int layout, int listId, int emptyId) {
        this.argumentKey = argumentKey;
        this.layout = layout;
        this.listId = listId;
        this.emptyId = emptyId;
    }

    /** The adapter showing the rows. */
    protected abstract RecyclerView.Adapter<?> adapterFor(ArrayList items);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        items = args == null ? null : (ArrayList) args.getSerializable(argumentKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout, container, false);
        RecyclerView list = view.findViewById(listId);
        View empty = view.findViewById(emptyId);
        list.setHasFixedSize(true);
        if (items == null || items.isEmpty()) {
            list.setVisibility(View.INVISIBLE);
            empty.setVisibility(View.VISIBLE);
        } else {
            list.setVisibility(View.VISIBLE);
            empty.setVisibility(View.INVISIBLE);
            list.setLayoutManager(new LinearLayoutManager(requireContext()));
            list.setAdapter(adapterFor(items));
        }
        return view;
    }
}
