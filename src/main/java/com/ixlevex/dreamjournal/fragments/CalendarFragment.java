/*
 * Shows a calendar with the dreams of the selected day listed below it. A day is filtered by
 * walking MainActivity's mergeModelList and keeping the entries whose date AppConstant.checkdate
 * matches with that day, then building a new DreamsAdapter over filterList. When the fragment
 * becomes visible it selects today, circles the days the dream query returns for the current
 * month, and lists today's dreams. Edits and deletes from AddEditDreamActivity return through
 * onActivityResult, which updates filterList and passes the change on to
 * MainActivity.updateMainList.
 */
package com.ixlevex.dreamjournal.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.dreamjournal.R;
import com.ixlevex.dreamjournal.activity.AddEditDreamActivity;
import com.ixlevex.dreamjournal.activity.MainActivity;
import com.ixlevex.dreamjournal.adapter.DreamsAdapter;
import com.ixlevex.dreamjournal.databinding.FragmentCalendarBinding;
import com.ixlevex.dreamjournal.dbhelper.AppDataBase;
import com.ixlevex.dreamjournal.dbhelper.mergemodel.DreamWithTag;
import com.ixlevex.dreamjournal.utils.AppConstant;
import com.ixlevex.dreamjournal.utils.Constants;
import com.ixlevex.dreamjournal.utils.DreamRecyclerClick;
import com.ixlevex.dreamjournal.utils.RobotoCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarFragment extends Fragment implements DreamRecyclerClick {

    FragmentCalendarBinding binding;
    RobotoCalendarView robotoCalendarView;
    View view;
    AppDataBase appDataBase;
    DreamsAdapter adapter;
    Context context;
    int position;
    boolean isUpdate;

    /**
     * Dreams of the selected day; the adapter displays this list, and result handling edits it by
     * position.
     */
    List<DreamWithTag> filterList=new ArrayList<>();
    long date;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);

        view = binding.getRoot();
        context = getActivity();

        init();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            currentDateDataSet();

        }

    }


    private void init() {

        appDataBase = AppDataBase.getAppDatabase(getActivity());
        robotoCalendarView = view.findViewById(R.id.robotoCalendarPicker);


        // Only day clicks are handled; long clicks and month arrows do nothing here.
        robotoCalendarView.setRobotoCalendarListener(new RobotoCalendarView.RobotoCalendarListener() {
            @Override
            public void onDayClick(Date date) {
                long selectedDay = date.getTime();

                // A new list is made each click, and setAdapter then builds an adapter over it.
                filterList = new ArrayList<>();


                // The host activity must be MainActivity; the cast throws otherwise.
                for (int i=0;i<((MainActivity)getActivity()).mergeModelList.size();i++){

                    if (AppConstant.checkdate(((MainActivity) getActivity()).mergeModelList.get(i).getDream().getDate(), selectedDay)) {
                        filterList.add(((MainActivity) getActivity()).mergeModelList.get(i));
                    }

                }

                setAdapter();
            }

            @Override
            public void onDayLongClick(Date date) {

            }

            @Override
            public void onRightButtonClick() {

            }

            @Override
            public void onLeftButtonClick() {

            }
        });


    }

    /**
     * Selects today's date on the calendar and loads its dreams.
     */
    private void currentDateDataSet() {
        Date date = new Date();
        date.setTime(System.currentTimeMillis());

        robotoCalendarView.setDate(date);
        robotoCalendarView.setDaySelected(true);
        setData(date);
    }

    private void setData(Date date) {

        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so March gives 2 + 1 = "3", padded to "03"; December stays
        // "12". Month and year come from the current time, not from the date argument.
        String month = String.valueOf(c.get(Calendar.MONTH) + 1);
        if (Integer.parseInt(month) <= 9) {
            month = "0" + month;
        }
        String year = String.valueOf(c.get(Calendar.YEAR));

        robotoCalendarView.markDayAsSelectedDay(date, true);

        // Circles the days of the month that have dreams.
        robotoCalendarView.removeMarkCircle(true);
        for (Long d : appDataBase.dreamDao().getDataByDate(month, year)) {
            robotoCalendarView.markCircleImage1(d);
        }

        // Without a main list, filterList keeps its old contents.
        if (((MainActivity) getActivity()).mergeModelList != null) {

            filterList.clear();

            for (int i=0;i<((MainActivity) getActivity()).mergeModelList.size();i++){

                if (AppConstant.checkdate(((MainActivity) getActivity()).mergeModelList.get(i).getDream().getDate(), date.getTime())) {
                    filterList.add(((MainActivity) getActivity()).mergeModelList.get(i));
                }

            }

        }

        setAdapter();

    }

    /**
     * Rebuilds layout manager and adapter each time rather than notifying an existing adapter.
     */
    private void setAdapter() {

        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setHasFixedSize(true);

        if (filterList != null)
            adapter = new DreamsAdapter(getActivity(), filterList, this);

        binding.recycler.setAdapter(adapter);


    }


    @Override
    public void onDreamsClick(int pos) {
        // edit dream
        Intent i = new Intent(getActivity(), AddEditDreamActivity.class);
        i.putExtra("boolean", false);
        // The dream goes out under "modals"; the reply is read under "modal".
        i.putExtra("modals", filterList.get(pos));
        date = filterList.get(pos).getDream().getDate();
        startActivityForResult(i, Constants.ADD_EDIT_DREAMCODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An activity that finished without a result Intent changes nothing.
        if(data==null)
            return;

        DreamWithTag modal = data.getParcelableExtra("modal");

        if (requestCode == Constants.ADD_EDIT_DREAMCODE && data != null) {

            boolean delete = data.getBooleanExtra("isDelete", false);
            if (data.getBooleanExtra("isChange", false)) {

                isUpdate = true;
                // indexOf uses DreamWithTag.equals, matching by dream id, so the edited copy finds
                // the row it replaces.
                position = filterList.indexOf(modal);
                filterList.set(position, modal);
                adapter.notifyItemChanged(position);

                ((MainActivity) getActivity()).updateMainList(modal, true);

            }

            if (delete) {
                isUpdate = true;
                // The position is taken before removal; notifyItemRemoved must come after the list
                // shrinks.
                position = filterList.indexOf(modal);
                ((MainActivity) getActivity()).updateMainList(modal, false);

                filterList.remove(position);

                // When the day has no dreams left, its calendar marks are redrawn for the deleted
                // dream's date.
                if (filterList.isEmpty()) {
                    robotoCalendarView.removeMarkCircle(false);
                    robotoCalendarView.markDayAsSelectedDay(new Date(modal.getDream().getDate()), false);
                    robotoCalendarView.markCircleImage1(modal.getDream().getDate());
                }

                adapter.notifyItemRemoved(position);
                // Rebinds the rows after the removed one so their positions passed to
                // onDreamsClick stay current.
                adapter.notifyItemRangeChanged(position, filterList.size());

            }

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
