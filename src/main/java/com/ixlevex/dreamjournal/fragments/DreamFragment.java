/*
 * Lists all dreams from MainActivity's mergeModelList, with search and add/edit through
 * AddEditDreamActivity. Typing a query swaps the adapter's list for a filtered copy via
 * setFilterList, and isSearch records that state. Results are applied to the adapter's current
 * list, and while searching also to mergeModelList; otherwise changes reach mergeModelList only
 * through the adapter's list. sortList orders both lists newest first, and listEmpty swaps in the
 * empty image when mergeModelList has no items.
 */
package com.ixlevex.dreamjournal.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.dreamjournal.R;
import com.ixlevex.dreamjournal.activity.AddEditDreamActivity;
import com.ixlevex.dreamjournal.activity.MainActivity;
import com.ixlevex.dreamjournal.adapter.DreamsAdapter;
import com.ixlevex.dreamjournal.databinding.FragmentDreamBinding;
import com.ixlevex.dreamjournal.dbhelper.mergemodel.DreamWithTag;
import com.ixlevex.dreamjournal.utils.Constants;
import com.ixlevex.dreamjournal.utils.DreamRecyclerClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DreamFragment extends Fragment implements View.OnClickListener, DreamRecyclerClick {

    FragmentDreamBinding binding;
    Context context;
    DreamsAdapter dreamsAdapter;
    SearchView searchView;
    /**
     * True while a non-empty query is shown; an empty query or closing the search resets it.
     */
    boolean isSearch=false;
    /**
     * Scratch index reused by the result handlers.
     */
    int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dream, container, false);

        context = getActivity();

        View view = binding.getRoot();

        init();

        return view;
    }

    private void init() {

        binding.floatBtn.setOnClickListener(this);

        setRecyclerView();
        listEmpty();

    }

    public void setRecyclerView() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setHasFixedSize(true);

        dreamsAdapter = new DreamsAdapter(getActivity(), ((MainActivity) getActivity()).mergeModelList, this);
        binding.recyclerView.setAdapter(dreamsAdapter);
        // Sorts both lists newest first and redraws the adapter.
        sortList();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the search item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.search_menu_main, menu);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

        search(searchView);

    }


    public void search(SearchView searchView) {

        // The SearchView's inner text field, styled white for the toolbar.
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHint("Search");
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.white));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.white));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // A whitespace-only query counts as empty: "  " trims to "" and restores the full
                // list.
                if (newText.trim().isEmpty()) {
                    dreamsAdapter.setFilterList(((MainActivity) getActivity()).mergeModelList);
                    isSearch = false;
                } else {
                    searchText(newText);
                    isSearch = true;
                }

                // Returning false leaves the SearchView's own handling in place.
                return false;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                isSearch=false;
                return false;
            }
        });
    }


    /**
     * On removal, rows from postion to the list end are rebound and the empty state is rechecked;
     * an update redraws one row.
     */
    public void notifyList(int postion,boolean isUpdate){

        if (isUpdate){ dreamsAdapter.notifyItemChanged(postion); }else { dreamsAdapter.notifyItemRemoved(postion);

            dreamsAdapter.notifyItemRangeChanged(postion, ((MainActivity) getActivity()).mergeModelList.size());

            listEmpty();

        }
    }


    private void searchText(String s) {

        // The query is lower-cased once; matches keep mergeModelList order.
        String query = s.toLowerCase();
        List<DreamWithTag> listFilter = new ArrayList<>();
        for (DreamWithTag dreamWithTag : ((MainActivity) getActivity()).mergeModelList) {
            // Name, description and tag name are compared lower-cased. For example, "Fly" finds a
            // dream named "flying" and one tagged "fly". Name and description must not be null.
            if (dreamWithTag.getDream().getDream_name().toLowerCase().contains(query) || dreamWithTag.getDream().getDream_about().toLowerCase().contains(query) || dreamWithTag.getTagName().toLowerCase().contains(query)) {
                listFilter.add(dreamWithTag);
            }
        }
        dreamsAdapter.setFilterList(listFilter);
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.floatBtn) {
            openDreamsActivity();
        }
    }

    private void openDreamsActivity() {
        Intent i = new Intent(getActivity(), AddEditDreamActivity.class);
        // true opens the editor for a new dream; onDreamsClick passes false with the dream to
        // edit.
        i.putExtra("boolean", true);
        startActivityForResult(i, Constants.ADD_EDIT_DREAMCODE);

    }

    @Override
    public void onDreamsClick(int pos) {

        // edit dream
        Intent i = new Intent(getActivity(), AddEditDreamActivity.class);
        i.putExtra("boolean", false);
        // Taken from the adapter's current list, so pos indexes the filtered results while
        // searching.
        i.putExtra("modals", dreamsAdapter.getDreamwithTagList().get(pos));
        startActivityForResult(i, Constants.ADD_EDIT_DREAMCODE);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(data==null)
            return;

        DreamWithTag model = data.getParcelableExtra("modal");

        if (requestCode == Constants.ADD_EDIT_DREAMCODE) {

            if (data != null) {

                // Delete wins over insert, and insert over change, when several flags are set.
                boolean insert = data.getBooleanExtra("isInsert", false);

                boolean delete = data.getBooleanExtra("isDelete", false);

                if (!delete) {

                    if (insert) {

                        // While searching, the adapter shows a separate list, so the new dream is
                        // also added to the main list; it joins the filtered results whether it
                        // matches the query or not.
                        if(isSearch)
                            ((MainActivity) getActivity()).mergeModelList.add(model);

                        dreamsAdapter.getDreamwithTagList().add(model);
                        sortList();
                        listEmpty();

                    } else if (data.getBooleanExtra("isChange", false)) {

                        // Found by dream id through DreamWithTag.equals.
                        if(isSearch){
                            position = ((MainActivity) getActivity()).mergeModelList.indexOf(model);
                            ((MainActivity) getActivity()).mergeModelList.set(position, model);
                        }
                        position = dreamsAdapter.getDreamwithTagList().indexOf(model);
                        dreamsAdapter.getDreamwithTagList().set(position, model);
                        sortList();

                    }

                } else {
                    if(isSearch){
                        position = ((MainActivity) getActivity()).mergeModelList.indexOf(model);
                        ((MainActivity) getActivity()).mergeModelList.remove(position);
                    }

                    position = dreamsAdapter.getDreamwithTagList().indexOf(model);
                    dreamsAdapter.getDreamwithTagList().remove(position);
                    dreamsAdapter.notifyItemRemoved(position);

                    // Rebinds rows from the removed position on, so later rows report their new
                    // positions.
                    dreamsAdapter.notifyItemRangeChanged(position, dreamsAdapter.getItemCount());

                    listEmpty();
                }


            }

        }

    }

    private void sortList() {
        // Both lists are sorted, since while searching they are different lists.
        Collections.sort(dreamsAdapter.getDreamwithTagList(),DreamWithTag.compareDreamDate);
        Collections.sort(((MainActivity) getActivity()).mergeModelList,DreamWithTag.compareDreamDate);
        dreamsAdapter.notifyDataSetChanged();
    }

    /**
     * Checks the main list, not the filtered one, so a search with no matches still shows the list
     * area.
     */
    public void listEmpty() {
        if (((MainActivity) getActivity()).mergeModelList.size() == 0) {
            binding.imgEmpty.setVisibility(View.VISIBLE);
            binding.linMain.setVisibility(View.GONE);
        } else {
            binding.imgEmpty.setVisibility(View.GONE);
            binding.linMain.setVisibility(View.VISIBLE);
        }

    }


}
