/*
 * Shows statistics over the dream journal's database: the most used tags, the share of dreams with
 * each dream factor, and counts of tags, dreams and words. Every figure comes from raw SQL built
 * from the shared whereClause field, so one date filter applies to all queries except the all-time
 * total. setStates runs the queries in the background and then writes the results into the bound
 * views. The filter dialog records the tapped range through sendPos, and only its OK button turns
 * that range into a new whereClause and runs setStates again.
 */
package com.ixlevex.dreamjournal.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ixlevex.dreamjournal.R;
import com.ixlevex.dreamjournal.adapter.FilterRangeAdapter;
import com.ixlevex.dreamjournal.adapter.StatisticsAdapter;
import com.ixlevex.dreamjournal.databinding.DialogFilterBinding;
import com.ixlevex.dreamjournal.databinding.FragmentStatisticsBinding;
import com.ixlevex.dreamjournal.dbhelper.AppDataBase;
import com.ixlevex.dreamjournal.model.DreamFactors;
import com.ixlevex.dreamjournal.model.FilterRange;
import com.ixlevex.dreamjournal.utils.AppConstant;
import com.ixlevex.dreamjournal.utils.BackgroundAsync;
import com.ixlevex.dreamjournal.utils.FilterRangeClick;
import com.ixlevex.dreamjournal.utils.OnAsyncBackground;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class StatisticsFragment extends Fragment implements FilterRangeClick, View.OnClickListener {

    FragmentStatisticsBinding binding;
    DialogFilterBinding filterBinding;
    /**
     * The tag adapter is given this list; setStates clears and refills it, then notifies the
     * adapter.
     */
    List<String> mostUsedTags = new ArrayList<>();
    StatisticsAdapter statisticsAdapter;
    AppDataBase appDataBase;
    Context context;
    ArrayList<FilterRange> filterRangeList;
    Dialog filterDialog;
    FilterRangeAdapter adapter;
    /**
     * Label of the applied range; it is compared without regard to case against the range names
     * when OK is pressed.
     */
    String filter = "All";
    DreamFactors dreamFactors;
    /**
     * Written in the background by setStates and read in its onPostExecute; totalRecords ignores
     * the filter, while filterRecords uses it.
     */
    int uniqueTags = 0, totalRecords = 0, filterRecords = 0, avgPerDream = 0, totalWords = 0;
    /**
     * SQL fragment appended to each filtered query; it starts and ends with a space so it joins
     * the surrounding text, and it is empty until a range is applied.
     */
    String whereClause = "";
    /**
     * Position of the range last tapped in the dialog, or -1 if none has been tapped yet.
     */
    int posi = -1;

    public StatisticsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before init runs, because init attaches listeners and the adapter
        // to its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statistics, container, false);
        View rootView = binding.getRoot();
        context = getActivity();
        appDataBase = AppDataBase.getAppDatabase(context);
        init();
        return rootView;
    }

    private void init() {
        filterRangeList = new ArrayList<>();
        binding.imgMostusedTags.setOnClickListener(this);
        binding.imgInNumbers.setOnClickListener(this);
        binding.imgDreamFactor.setOnClickListener(this);
        setRecycler();
        setStates();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // Refreshes the figures each time the fragment is shown again, so entries added while
            // it was hidden are counted.
            setStates();
        }
    }

    private void setStates() {
        new BackgroundAsync(getActivity(), false, "", new OnAsyncBackground() {
            // Each run collects its own tags; the shown list is replaced only on the main thread.
            List<String> tags = new ArrayList<>();

            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                try {
                    // The queries run in order on the same whereClause, so all filtered figures
                    // describe the same date range.
                    tags.addAll(appDataBase.dreamDao().getMostUsedTags(new SimpleSQLiteQuery(getMostUsedTags())));
                    dreamFactors = appDataBase.dreamDao().getDreamFactors(new SimpleSQLiteQuery(getDreamFactors()));
                    uniqueTags =  appDataBase.dreamDao().getUniquetags(new SimpleSQLiteQuery(getUniqueTags()));
                    totalRecords =  appDataBase.dreamDao().getTotalRecords();
                    filterRecords = appDataBase.dreamDao().getTotalRecordsFilter(new SimpleSQLiteQuery(getTotalRecordsFilter()));
                    totalWords = appDataBase.dreamDao().getTotalWords(new SimpleSQLiteQuery(getTotalWords()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                // The adapter's list changes only here, after the queries finish, and the adapter
                // is told at once.
                mostUsedTags.clear();
                mostUsedTags.addAll(tags);
                statisticsAdapter.notifyDataSetChanged();
                binding.txtNigthMare.setText(dreamFactors.getNightMarePer()+"%");
                binding.progressNightMare.setProgress(dreamFactors.getNightMarePer());

                binding.txtAwakening.setText(dreamFactors.getFalseAwakeningPer()+"%");
                binding.progressAwakening.setProgress(dreamFactors.getFalseAwakeningPer());

                binding.txtRecurring.setText(dreamFactors.getRecurringDreamPer()+"%");
                binding.progressRecurring.setProgress(dreamFactors.getRecurringDreamPer());

                binding.txtLucid.setText(dreamFactors.getLucidDream()+"%");
                binding.progressLucid.setProgress(dreamFactors.getLucidDream());

                binding.txtUnique.setText(uniqueTags+"");
                binding.txtTotal.setText(totalRecords+"");
                // The guard keeps the division from running with zero dreams; the text is left
                // unchanged in that case. Both counts follow the filter; with no dream in the
                // range, 0 / 0 rounds to 0. With 5 unique tags and 2 dreams, 2.5 rounds to 3.
                if(totalRecords>0){
                    binding.txtAvgPerDream.setText(""+Math.round((float) uniqueTags / filterRecords));
                }
                if(filter.equalsIgnoreCase("All")){
                    binding.txtFilterCount.setText(totalRecords+"");
                }else {
                    binding.txtFilterCount.setText("" + filterRecords);
                }

                binding.txtDreamDescriptions.setText(""+totalWords);

            }
        }).execute();
    }

    /**
     * Builds one text row per tag, such as "flying (4)" for a tag used four times, ordered from
     * most to least used. The left join brings in each tag's dream so the date filter on
     * dreamtable applies to tags.
     */
    private String getMostUsedTags() {
        String query = "select name || ' (' || count(*) || ')' total from tagstable\n" +
                "left join dreamtable on dreamtable.dream_id = tagstable.dream_id\n" +
                 whereClause+
                "group by name\n" +
                "order by count(*) desc";
        return query;
    }

    /**
     * The inner query counts rows with each flag equal to 1, plus all rows, within the filter. The
     * outer query turns each count into a percentage and truncates it by the cast to INTEGER: 2
     * nightmares out of 3 dreams gives 66.67, stored as 66.
     */
    private String getDreamFactors(){
        String query = "SELECT \n" +
                "cast((cast (totalNightmare as REAL) / cast (total as REAL)) * 100 as INTEGER)  nightMarePer,\n" +
                "cast((cast (totalLucidDream as REAL) / cast (total as REAL)) * 100 as INTEGER)  lucidDream,\n" +
                "cast((cast (totalRecurringDream as REAL) / cast (total as REAL)) * 100 as INTEGER)  recurringDreamPer,\n" +
                "cast((cast (totalFalseAwakening as REAL) / cast (total as REAL)) * 100 as INTEGER)  falseAwakeningPer\n" +
                "FROM(\n" +
                "\n" +
                "select \n" +
                "sum(case when(isNightmare = 1 ) then 1 else 0 end ) totalNightMare,\n" +
                "sum(case when(isLucidDream = 1 ) then 1 else 0 end ) totalLucidDream,\n" +
                "sum(case when(isRecurringDream = 1 ) then 1 else 0 end ) totalRecurringDream,\n" +
                "sum(case when(isFalseAwakening = 1 ) then 1 else 0 end ) totalFalseAwakening,\n" +
                "count(*) total\n" +
                "from dreamtable\n" +
                whereClause+
                ")";
        return query;
    }

    /**
     * Counts distinct tag names among tags whose dream matches the filter, so a tag used on many
     * dreams counts once.
     */
    private String getUniqueTags(){
        String query="select count(DISTINCT name) uniquetag from tagstable\n" +
                "left join dreamtable on dreamtable.dream_id = tagstable.dream_id\n" +
                whereClause;
        return query;
    }

    private String getTotalWords(){
        String query = "select sum(length(dream_about) - length(replace(dream_about, ' ', '')) + 1) words from dreamtable "+whereClause;
        return query;
    }

    private String getTotalRecordsFilter(){
        String query = "select count(*) total from dreamtable "+whereClause;
        return query;
    }

    private void setRecycler(){
        // The flexbox layout lets the tag rows wrap across lines from the start edge instead of
        // using a fixed grid.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recyclerTags.setLayoutManager(layoutManager);
        binding.recyclerTags.setHasFixedSize(true);
        statisticsAdapter = new StatisticsAdapter(getActivity(), mostUsedTags);
        binding.recyclerTags.setAdapter(statisticsAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is not invoked and the filter item
        // never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filter) {
            openFilterDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    public void openFilterDialog() {
        // A new binding and dialog are built on each open; the listeners below close over the
        // filterDialog and filterRangeList fields.
        filterBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_filter, null, false);
        filterDialog = new Dialog(getActivity());
        filterDialog.setContentView(filterBinding.getRoot());
        filterDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        filterDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        filterDialog.show();
        // This replaces filterRangeList with the ranges from AppConstant.getRange(), so the
        // selection flags are reset below.
        setFilterRangeAdapter();
        for(int i = 0;i<filterRangeList.size();i++){
            filterRangeList.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        // Marks the range tapped in an earlier open, or the last range in the list if none has
        // been tapped. Cancel does not reset posi, so a range tapped and then cancelled is still
        // marked on the next open.
        if(posi>=0) {
            filterRangeList.get(posi).setSelected(true);
        }else {
            filterRangeList.get(filterRangeList.size() -1).setSelected(true);
        }

        filterBinding.relCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });

        filterBinding.relOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
                // With no range tapped, the filter stays as it was and its clause is rebuilt
                // unchanged.
                if (posi != -1) {
                    filter = filterRangeList.get(posi).getRange();
                }
                if (filter.equalsIgnoreCase("7 days")) {
                    // Dates are stored in milliseconds, so they are divided by 1000 for
                    // 'unixepoch' and turned into local calendar dates. The comparison is strict:
                    // if today is day D, only dreams dated after D-7, from D-6 on, pass.
                    whereClause = " where date(dreamtable.date/1000,'unixepoch','localtime') > (SELECT DATE('now', '-7 day','localtime')) ";
                } else if (filter.equalsIgnoreCase("30 days")) {
                    whereClause = " where date(dreamtable.date/1000,'unixepoch','localtime') > (SELECT DATE('now', '-30 day','localtime')) ";
                } else if (filter.equalsIgnoreCase("90 days")) {
                    whereClause = " where date(dreamtable.date/1000,'unixepoch','localtime') > (SELECT DATE('now', '-90 day','localtime')) ";
                } else if (filter.equalsIgnoreCase("180 days")) {
                    whereClause = " where date(dreamtable.date/1000,'unixepoch','localtime') > (SELECT DATE('now', '-180 day','localtime')) ";
                } else if (filter.equalsIgnoreCase("365 days")) {
                    whereClause = " where date(dreamtable.date/1000,'unixepoch','localtime') > (SELECT DATE('now', '-365 day','localtime')) ";
                } else {
                    // Any other label, including "All", drops the date restriction.
                    whereClause = " ";
                }

                // Reruns all queries so every figure reflects the new range.
                setStates();
            }
        });
    }

    private void setFilterRangeAdapter() {
        // The grid shows four ranges per row, and this fragment receives the taps through sendPos.
        filterRangeList = AppConstant.getRange();
        filterBinding.recyclerFilterRange.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new FilterRangeAdapter(getActivity(), filterRangeList, this);
        filterBinding.recyclerFilterRange.setAdapter(adapter);
    }

    @Override
    public void sendPos(int posi) {
        // Only records the choice; the filter is applied when OK is pressed.
        adapter.notifyDataSetChanged();
        this.posi = posi;
    }

    @Override
    public void onClick(View view) {
        // Each share icon passes its own card layout with the context to AppConstant.shareGraph.
        switch (view.getId()){
            case R.id.imgDreamFactor:
                AppConstant.shareGraph(binding.linDreamFactors, context);
                break;
            case R.id.imgInNumbers:
                AppConstant.shareGraph(binding.linInNumbers, context);
                break;
            case R.id.imgMostusedTags:
                AppConstant.shareGraph(binding.linMostUsed, context);
                break;
        }
    }

}
