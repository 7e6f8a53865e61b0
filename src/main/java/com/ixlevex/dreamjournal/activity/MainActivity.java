package com.ixlevex.dreamjournal.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.ixlevex.dreamjournal.R;
import com.ixlevex.dreamjournal.dailyAlarm.AlarmUtil;
import com.ixlevex.dreamjournal.databinding.ActivityMainBinding;
import com.ixlevex.dreamjournal.dbhelper.AppDataBase;
import com.ixlevex.dreamjournal.dbhelper.mergemodel.DreamWithTag;
import com.ixlevex.dreamjournal.fragments.CalendarFragment;
import com.ixlevex.dreamjournal.fragments.DreamFragment;
import com.ixlevex.dreamjournal.fragments.StatisticsFragment;

import java.util.List;

/**
 * Three tabs, each showing its fragment in frame. Switching tabs hides one fragment and shows the
 * other, so their onHiddenChanged runs. The fragments share mergeModelList, all dreams with tags.
 */
public class MainActivity extends AppCompatActivity {
    public List<DreamWithTag> mergeModelList;
    ActivityMainBinding binding;
    DreamFragment dreamFragment = new DreamFragment();
    Fragment[] fragments = {dreamFragment, new CalendarFragment(), new StatisticsFragment()};
    Fragment active = dreamFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments are not restored: they are built again below from the database.
        super.onCreate(null);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.tools.toolbar);
        binding.tools.ivMenu.setVisibility(View.GONE);
        binding.tools.toolBarText.setText(R.string.app_name);
        // Filled before the fragments are added, because they read it when they build their views.
        mergeModelList = AppDataBase.getAppDatabase(this).dreamDao().getAllDreams();
        AlarmUtil.setAlarm(this);
        AlarmUtil.remind3hour(this);
        setTabs();
    }

    private void setTabs() {
        int[] titles = {R.string.dreams, R.string.calendar, R.string.statistics};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles[i]));
            transaction.add(R.id.frame, fragments[i]);
            if (fragments[i] != active)
                transaction.hide(fragments[i]);
        }
        transaction.commit();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Fragment selected = fragments[tab.getPosition()];
                getSupportFragmentManager().beginTransaction().hide(active).show(selected).commit();
                active = selected;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Replaces (isUpdate true) or removes (false) the dream with model's id, then tells the dream
     * list which row changed.
     */
    public void updateMainList(DreamWithTag model, boolean isUpdate) {
        int position = mergeModelList.indexOf(model);
        if (isUpdate)
            mergeModelList.set(position, model);
        else
            mergeModelList.remove(position);
        dreamFragment.notifyList(position, isUpdate);
    }
}
