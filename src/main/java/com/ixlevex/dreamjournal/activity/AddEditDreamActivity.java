/*
 * Lets the user create a new dream entry or edit a stored one, chosen by the "boolean" intent
 * extra, with name, description, mood, four dream flags, time of day, date, time, tags and an
 * optional cropped image. Input is held in activity fields, and flags such as isClickSwitchNight,
 * isWhenDreams and isClickMoodImage record what the user touched in this session. The check menu
 * item validates, then inserts or updates the dream and its tags through AppDataBase, returns a
 * DreamWithTag with result code ADD_EDIT_DREAMCODE and finishes. When editing, any value the user
 * did not touch is copied from the loaded dream before the update.
 */
package com.ixlevex.dreamjournal.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ixlevex.dreamjournal.R;
import com.ixlevex.dreamjournal.adapter.AddTagsAdapter;
import com.ixlevex.dreamjournal.adapter.MoodAdapter;
import com.ixlevex.dreamjournal.adapter.TagAdapter;
import com.ixlevex.dreamjournal.databinding.ActivityAddEditDreamBinding;
import com.ixlevex.dreamjournal.databinding.DialogAddTagBinding;
import com.ixlevex.dreamjournal.databinding.DialogDeleteDreamBinding;
import com.ixlevex.dreamjournal.databinding.DialogGalleryBinding;
import com.ixlevex.dreamjournal.databinding.DialogWhenBinding;
import com.ixlevex.dreamjournal.dbhelper.AppDataBase;
import com.ixlevex.dreamjournal.dbhelper.dream.Dream;
import com.ixlevex.dreamjournal.dbhelper.mergemodel.DreamWithTag;
import com.ixlevex.dreamjournal.dbhelper.tags.TagModel;
import com.ixlevex.dreamjournal.model.AssestImage;
import com.ixlevex.dreamjournal.utils.AppConstant;
import com.ixlevex.dreamjournal.utils.ButtonClick;
import com.ixlevex.dreamjournal.utils.Constants;
import com.ixlevex.dreamjournal.utils.RecyclerItemClick;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import com.ixlevex.dreamjournal.imagePicker.DefaultCallback;
import com.ixlevex.dreamjournal.imagePicker.EasyImage;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Acts as click listener for the views dispatched in onClick, is passed as the listener to the
 * mood, tag and description-word adapters, and handles onBtnClick by opening the tag dialog.
 */
public class AddEditDreamActivity extends AppCompatActivity implements View.OnClickListener, RecyclerItemClick, ButtonClick {
    /**
     * The entry being built or edited; for an edit it is taken from mergeModel.getDream() in
     * setData.
     */
    Dream dream;
    /**
     * Holds only the camera permission; the storage permissions are in READ_AND_WRITE.
     */
    String[] PERMISSIONS = {Manifest.permission.CAMERA};
    Dialog tagDialog, whenDialog, deleteDialog;
    DialogAddTagBinding tagBinding;
    DialogWhenBinding whenBinding;
    DialogDeleteDreamBinding dreamBinding;
    /**
     * isDeleteTag makes an edit delete and reinsert all tags on save, isWhenDreams marks that a
     * time-of-day radio button was checked, isChange is sent back with an edit result, and
     * isChangeImage marks a crop result to copy on save.
     */
    boolean isDeleteTag, isWhenDreams, isChange = false, isChangeImage;
    /**
     * Latest states reported by the switch listeners; a new dream saves them as they are.
     */
    boolean isNightMare = false, isLucidDream = false, isRecurringDream = false, isAwakening = false;
    /**
     * Set by the first callback from each switch; when editing, a switch whose flag stays false
     * keeps the loaded value on save.
     */
    boolean isClickSwitchNight, isClickSwitchLucid, isClickSwitchRecur, isClickSwitchFalse;
    /**
     * imagepath is the Uri string returned by CropActivity; imageName is the file name under the
     * media directory that is stored in the dream.
     */
    String imagepath, imageName;
    /**
     * Time of day: 1 morning, 2 afternoon, 3 evening, 4 night, as set by checkRadioButtons and
     * shown by setDataToText; 0 until a button is checked.
     */
    int type;
    AddTagsAdapter addAdapter;
    TagAdapter adapter;
    Context context;
    /**
     * isClick means "add from description" was pressed in the open tag dialog; isClickAgain means
     * a time of day was confirmed, so reopening the when dialog checks it again.
     */
    boolean isClick, isClickAgain;
    TagModel tagModel;
    /**
     * Words split from the description, less any the user tapped away through clickRecycler.
     */
    ArrayList<String> descriptionWords;
    ArrayList<AssestImage> assestList;
    /**
     * Tag names added through the tag dialog in this session; it starts empty even when editing,
     * and validation counts it.
     */
    ArrayList<String> tagList;
    /**
     * Start values handed to the time picker.
     */
    int minute, hour;
    Calendar calendar, calendarDate;
    boolean isDeleteImage;
    DreamWithTag mergeModel;
    /**
     * pos is the 1-based mood number (0 means no mood); positi is the position of the last removed
     * tag.
     */
    int pos,positi;
    /**
     * Tags shown by the tag adapter and written by addTagData on save.
     */
    List<TagModel> tagModelList;
    DialogGalleryBinding galleryBinding;
    /**
     * isInsert is true for a new dream; isClickMoodImage means a mood image was tapped.
     */
    boolean isInsert, isClickMoodImage;
    ActivityAddEditDreamBinding binding;
    MoodAdapter moodAdapter;
    String[] READ_AND_WRITE = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before init because the adapters, dialogs and database calls in init use it.
        context = this;
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_add_edit_dream);
        init();
        // Created after init, so setTime uses its own Calendar; the date and time pickers later
        // share this one, which for a new dream starts at the moment the screen was created.
        calendar = Calendar.getInstance();
    }

    private void init() {
        setToolBar();
        setMoodAdapter();
        buttonClicks();
        descriptionWords = new ArrayList<>();
        tagList = new ArrayList<>();
        // Absent extra defaults to false, the edit path, which needs a "modals" extra.
        isInsert = getIntent().getBooleanExtra("boolean",false);
        if(isInsert){
            binding.btnViewImage.setVisibility(View.GONE);
            dream = new Dream();
            dream.setDate(System.currentTimeMillis());
            // Both branches must create tagModelList before setAdapter hands it to the tag
            // adapter.
            tagModelList = new ArrayList<>();
            assestList = new ArrayList<>();
            setTime();
            // The shown date uses the same moment as the time set just above.
            setDate(AppConstant.getFormattedDate(System.currentTimeMillis(), Constants.DATES_FORMAT));
        } else setData();
        checkSwitch();
        // Runs after the switches and texts are filled so their listeners only see user changes.
        setAdapter();
        editClickListener();
    }

    private void setTime() {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.HOUR_FORMAT);
        Calendar calendar = Calendar.getInstance();
        binding.txtTime.setText(simpleDateFormat.format(calendar.getTime()));
        // The stored date is this moment in epoch milliseconds; later picks change only parts of
        // it.
        dream.setDate(calendar.getTime().getTime());
    }

    private void setDate(String date) {
        binding.txtDate.setText(date);
    }

    private void setData() {
        // The "modals" extra must hold a DreamWithTag or the next line fails.
        mergeModel = getIntent().getParcelableExtra("modals");
        dream = mergeModel.getDream();
        if (dream.getImageFromGallery() != null && !dream.getImageFromGallery().isEmpty())
            binding.btnViewImage.setVisibility(View.VISIBLE);
        else
            binding.btnViewImage.setVisibility(View.GONE);
        binding.etDreamName.setText(mergeModel.getDream().getDream_name());
        binding.etDreamAbout.setText(mergeModel.getDream().getDream_about());
        // Loads the stored tags by the dream's id, so the tag list shows them before any edit.
        tagModelList = AppDataBase.getAppDatabase(context).tagDao().getAllTags(mergeModel.getDream().getDream_id());
        setDate(AppConstant.getFormattedDate(dream.getDate(), Constants.DATES_FORMAT));
        binding.txtTime.setText(AppConstant.getFormattedDate(mergeModel.getDream().getDate(), Constants.HOUR_FORMAT));
        // The switches and the "when" text are filled here, before checkSwitch and
        // editClickListener attach their listeners. So loading a saved dream does not set the
        // isClickSwitch flags or isChange.
        setSwitches();
        setDataToText(mergeModel.getDream().getType());
        // Mood numbers are stored 1-based with 0 for none, so a stored 3 selects assestList index
        // 2.
        if (mergeModel.getDream().getMoodPosition() != 0)
            assestList.get(mergeModel.getDream().getMoodPosition() - 1).setSelected(true);
        // The image is stored as a bare file name that is resolved against the media directory.
        if (mergeModel.getDream().getImageFromGallery()!= null && !mergeModel.getDream().getImageFromGallery().isEmpty()) {
            binding.imgDreamImage.setVisibility(View.GONE);
            binding.rlLogo.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext()).load(AppConstant.getMediaDir(getApplicationContext()) + "/" + mergeModel.getDream().getImageFromGallery()).into(binding.ivLogo);
        } else {
            binding.imgDreamImage.setVisibility(View.VISIBLE);
            binding.rlLogo.setVisibility(View.GONE);
        }

        // The view button is wired only for an edit, and it is hidden in init when inserting.
        binding.btnViewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddEditDreamActivity.this, ViewImageActivity.class);
                intent.putExtra("dream", dream);
                startActivity(intent);
            }
        });

    }

    private void setSwitches() {
        if (mergeModel.getDream().isNightmare())
            binding.switchNightMare.setChecked(true);
        else
            binding.switchNightMare.setChecked(false);
        if (mergeModel.getDream().isLucidDream())
            binding.switchLucid.setChecked(true);
        else
            binding.switchLucid.setChecked(false);
        if (mergeModel.getDream().isRecurringDream())
            binding.switchRecurring.setChecked(true);
        else
            binding.switchRecurring.setChecked(false);
        if (mergeModel.getDream().isFalseAwakening())
            binding.switchAwakening.setChecked(true);
        else
            binding.switchAwakening.setChecked(false);
    }

    private void buttonClicks() {
        binding.imgAdd.setOnClickListener(this);
        binding.textWhen.setOnClickListener(this);
        binding.imgDreamImage.setOnClickListener(this);
        // Only clears the preview and the picked path; the stored file is removed on save by
        // changeImage, which checks isDeleteImage.
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.imgDreamImage.setVisibility(View.VISIBLE);
                binding.rlLogo.setVisibility(View.GONE);
                imagepath = null;
                imageName = "";
                isChange = true;
                isDeleteImage = true;
            }
        });
        binding.floatBtn.setOnClickListener(this);
        // Date and time rows open the pickers through the shared onClick below.
        binding.linCalendar.setOnClickListener(this);
        binding.linTimepicker.setOnClickListener(this);
    }

    private void checkSwitch() {
        // Each listener records the new state and marks its switch as touched; isChange is left as
        // it is.
        binding.switchNightMare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    isNightMare = true;
                else isNightMare = false;
                isClickSwitchNight = true;

            }
        });
        binding.switchLucid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    isLucidDream = true;
                else isLucidDream = false;
                isClickSwitchLucid = true;
            }
        });
        binding.switchRecurring.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    isRecurringDream = true;
                else isRecurringDream = false;
                isClickSwitchRecur = true;
            }
        });
        binding.switchAwakening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    isAwakening = true;
                else isAwakening = false;
                isClickSwitchFalse = true;
            }
        });
    }



    private void setMoodAdapter() {
        // Mood images come from AppConstant and are laid out five per row.
        assestList = AppConstant.getAssestImage();
        binding.recyclerFeltImages.setLayoutManager(new GridLayoutManager(context, 5));
        binding.recyclerFeltImages.setHasFixedSize(true);
        moodAdapter = new MoodAdapter(context, assestList, this);
        binding.recyclerFeltImages.setAdapter(moodAdapter);
    }

    private void setAdapter() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        // Later tag changes call setList or notifyDataSetChanged on this adapter.
        adapter = new TagAdapter(this, tagModelList, this, this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setToolBar() {
        setSupportActionBar(binding.tools.toolbar);
        binding.tools.toolBarText.setText(getResources().getString(R.string.dreams));
        binding.tools.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddEditDreamActivity.this.onBackPressed();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.calendar_menu, menu);
        MenuItem itemDel = menu.findItem(R.id.delete);
        // A new dream has nothing stored yet, so the delete item is hidden.
        if (isInsert)
            itemDel.setVisible(false);
        else
            itemDel.setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // check saves, calender opens the date picker, delete asks for confirmation.
        switch (item.getItemId()) {
            case R.id.calender:
                openCalender();
                break;
            case R.id.check:
                addDataToDB();
                break;
            case R.id.delete:
                openDeleteDreamDialog();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void openDeleteDreamDialog() {
        dreamBinding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.dialog_delete_dream, null, false);
        deleteDialog = new Dialog(context);
        deleteDialog.setContentView(dreamBinding.getRoot());
        deleteDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.setCancelable(true);
        deleteDialog.show();
        dreamBinding.txtCamera.setText(getResources().getString(R.string.deletedata));
        dreamBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        dreamBinding.txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
                // Deletes the dream row, then its image file for an edit, then its tags from last
                // to first; each tag failure is printed and skipped so the remaining tags are
                // still deleted.
                AppDataBase.getAppDatabase(context).dreamDao().deleteDream(dream);
                if (!isInsert) {
                    deleteImage(mergeModel.getDream().getImageFromGallery());
                }
                for (int i = tagModelList.size() - 1; i >= 0; i--) {
                    try {
                        AppDataBase.getAppDatabase(context).tagDao().deleteTag(tagModelList.get(i));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // For an edit, deleteResult sends the removal back and closes the screen.
                deleteResult();
            }
        });
    }

    private void deleteResult() {
        // Sends the deleted dream with "isDelete" true so the caller can drop it.
        if (!isInsert) {
            Intent intent = new Intent();
            mergeModel = new DreamWithTag();
            mergeModel.setDream(dream);
            intent.putExtra("modal", mergeModel);
            intent.putExtra("isDelete", true);
            setResult(Constants.ADD_EDIT_DREAMCODE, intent);
            finish();
        }
    }

    private void deleteImage(String pathOfImage) {
        try {
            // Resolves the stored name against the media directory; a missing file makes delete
            // return false without throwing.
            File fileToDelete = new File(AppConstant.getMediaDir(getApplicationContext()) + "/" + pathOfImage);
            fileToDelete.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openAddTagDialog() {
        // Description words are merged only when "add from description" is used in this dialog.
        isClick = false;
        tagBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_tag, null, false);
        tagDialog = new Dialog(context);
        tagDialog.setContentView(tagBinding.getRoot());
        tagDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tagDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        tagDialog.show();
        // The "add from description" option only appears when the description has text.
        if (binding.etDreamAbout.getText().toString().isEmpty()) {
            tagBinding.recyclerAddFromDescription.setVisibility(View.GONE);
            tagBinding.addfrom.setVisibility(View.GONE);
        } else {
            tagBinding.recyclerAddFromDescription.setVisibility(View.VISIBLE);
            tagBinding.addfrom.setVisibility(View.VISIBLE);
        }
        tagBinding.addfrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClick = true;
                setDataToFlowLayout();
            }
        });
        tagBinding.relCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagDialog.dismiss();
            }
        });
        tagBinding.relOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagDialog.dismiss();
                // The typed tag is added only when non-empty and not already in tagList.
                if (!tagBinding.etTag.getText().toString().isEmpty()&& !tagList.contains(tagBinding.etTag.getText().toString()))
                    tagList.add(tagBinding.etTag.getText().toString());
                if (isClick) {
                    // Words still left after clickRecycler removals are added, skipping names
                    // already present.
                    for (int i = 0; i < descriptionWords.size(); i++) {
                        if (!tagList.contains(descriptionWords.get(i)))
                            tagList.add(descriptionWords.get(i));
                    }
                }
                // Every name in tagList gets a new TagModel; whether one counts as already in
                // tagModelList depends on TagModel equality.
                for (int i = 0; i < tagList.size(); i++) {
                    tagModel = new TagModel();
                    tagModel.setName(tagList.get(i));
                    if (!tagModelList.contains(tagModel))
                        tagModelList.add(tagModel);
                }

                adapter.setList(tagModelList);
                // Marks the tags as changed so an edit deletes and rewrites all of them on save.
                isDeleteTag = true;
                isChange = true;

            }
        });
    }

    private void setDataToFlowLayout() {
        String inputString = binding.etDreamAbout.getText().toString();
        // Splits on runs of whitespace: "flying over  water" gives flying, over, water; a leading
        // space yields an empty first word.
        String[] arrOfStr = inputString.split("\\s+");
        descriptionWords = new ArrayList<>(Arrays.asList(arrOfStr));
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        tagBinding.recyclerAddFromDescription.setLayoutManager(layoutManager);
        // Tapping a word calls clickRecycler, which removes it from descriptionWords.
        addAdapter = new AddTagsAdapter(context, descriptionWords, this);
        tagBinding.recyclerAddFromDescription.setAdapter(addAdapter);
    }

    private void openCalender() {
        // For an edit the picker starts from the stored date; a new dream starts from calendar.
        if (!isInsert)
            calendar.setTimeInMillis(mergeModel.getDream().getDate());
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only year, month and day change; the hour and minute already in calendar are
                // kept.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dream.setDate(calendar.getTimeInMillis());
                setDate(AppConstant.getFormattedDate(calendar.getTimeInMillis(), Constants.DATES_FORMAT));
                isChange = true;
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The latest selectable date is one second before now, so days after today cannot be
        // picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    @Override
    public void onClick(View v) {
        // textWhen reaches here only on its first click, because openWhenDialog replaces its
        // listener.
        switch (v.getId()) {
            case R.id.imgDreamImage:
                openGalleryDialog();
                break;
            case R.id.textWhen:
                openWhenDialog();
                break;
            case R.id.lin_calendar:
                openCalender();
                break;
            case R.id.lin_timepicker:
                openTimePickerDialog();
                break;
        }
    }

    /**
     * For an existing dream, the picker starts from the stored hour and minute, parsed from the
     * formatted date, and calendar takes the stored date. A new dream starts from calendar. The
     * dialog uses 12-hour mode.
     */
    private void openTimePickerDialog() {
        calendarDate = Calendar.getInstance();
        calendarDate.set(Calendar.YEAR, 0);
        calendarDate.set(Calendar.MONTH, 0);
        calendarDate.set(Calendar.DAY_OF_MONTH, 0);
        calendarDate.set(Calendar.HOUR_OF_DAY, 0);
        calendarDate.set(Calendar.MINUTE, 0);
        calendarDate.set(Calendar.SECOND, 0);
        calendarDate.set(Calendar.MILLISECOND, 0);
        // time picker dialog
        if (isInsert) {
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        } else {
            calendar.setTimeInMillis(mergeModel.getDream().getDate());
            // Parsed as integers, so HOURS_FORMAT and MINUTES_FORMAT must format to digits only.
            hour = Integer.parseInt(AppConstant.getFormattedDate(mergeModel.getDream().getDate(), Constants.HOURS_FORMAT));
            minute = Integer.parseInt(AppConstant.getFormattedDate(mergeModel.getDream().getDate(), Constants.MINUTES_FORMAT));
        }
        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(AddEditDreamActivity.this, R.style.DialogTheme,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        // Only hour and minute change; the date already in calendar is kept.
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        dream.setDate(calendar.getTimeInMillis());
                        binding.txtTime.setText(AppConstant.getFormattedDate(calendar.getTime().getTime(), Constants.HOUR_FORMAT));
                        isChange = true;
                    }
                }, hour, minute, false);
        timePickerDialog.show();

    }

    private void addDataToDB() {
        if (isInsert) {
            if (validation()) {
                // Tags are inserted after the dream, using the id firstTimeInsert set, but the
                // result is sent only when insertDreams returned a positive value.
                long id = firstTimeInsert();
                addTagData();
                if (id > 0) {
                    setresult();
                }
            }
        } else {
            if (validation()) {
                dream.setDream_name(binding.etDreamName.getText().toString());
                dream.setDream_about(binding.etDreamAbout.getText().toString());
                // Tags are deleted and reinserted only when a tag was added or removed.
                if (isDeleteTag) {
                    try {
                        AppDataBase.getAppDatabase(context).tagDao().deleteAllTags(mergeModel.getDream().getDream_id());
                        addTagData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Fills flags, mood, type and image into dream before the update so it writes the
                // full record.
                checkUpdateData();
                int id = AppDataBase.getAppDatabase(context).dreamDao().updateDreams(dream);
                // A positive value from updateDreams sends the result and closes the screen;
                // otherwise the screen stays.
                if (id > 0) {
                    setresult();
                }
            }
        }
    }

    private void checkUpdateData() {
        checkFlags();
        moodPosition();
        dreamDuration();
        changeImage();
    }

    private void checkFlags() {
        // Set on every edit save, so an edit result always reports isChange true.
        isChange = true;
        // If only the lucid switch was touched, lucid comes from the switch and the other three
        // flags from the loaded dream.
        if (isClickSwitchNight)
            dream.setNightmare(isNightMare);
        else
            dream.setNightmare(mergeModel.getDream().isNightmare());

        if (isClickSwitchLucid)
            dream.setLucidDream(isLucidDream);
        else
            dream.setLucidDream(mergeModel.getDream().isLucidDream());

        if (isClickSwitchRecur)
            dream.setRecurringDream(isRecurringDream);
        else
            dream.setRecurringDream(mergeModel.getDream().isRecurringDream());

        if (isClickSwitchFalse)
            dream.setFalseAwakening(isAwakening);
        else
            dream.setFalseAwakening(mergeModel.getDream().isFalseAwakening());

    }

    private void dreamDuration() {
        // If the user confirmed afternoon, type 2 is saved; otherwise the stored type is kept.
        if (isWhenDreams)
            dream.setType(type);
        else
            dream.setType(mergeModel.getDream().getType());
    }

    private void moodPosition() {
        // A tap on the second mood image saves 2; with no tap the stored mood stays.
        if (isClickMoodImage)
            dream.setMoodPosition(pos);
        else
            dream.setMoodPosition(mergeModel.getDream().getMoodPosition());
    }

    /**
     * A deletion is applied first: the old file is removed and the name is cleared. A newly
     * cropped image is then copied in and, once copied, overrides whatever name was set before.
     */
    private void changeImage() {
        if (isDeleteImage) {
            deleteImage(mergeModel.getDream().getImageFromGallery());
            imageName = "";
            dream.setImageFromGallery(imageName);
        } else if (!isInsert) {
            if (mergeModel.getDream().getImageFromGallery() != null && !mergeModel.getDream().getImageFromGallery().isEmpty())
                dream.setImageFromGallery(mergeModel.getDream().getImageFromGallery());
        }
        // A new crop replaces the name set above; if the copy throws, that earlier name stays.
        if (isChangeImage && imagepath != null) {
            imageName = System.currentTimeMillis() + ".jpg";
            try {
                copy(new File(Uri.parse(imagepath).getPath()), new File(AppConstant.getMediaDir(getApplicationContext()) + "/" + imageName));
                dream.setImageFromGallery(imageName);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void editClickListener() {
        // Any change to the name or description marks the dream as changed.
        binding.etDreamName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isChange = true;
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        binding.etDreamAbout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isChange = true;
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }

    private void setresult() {
        if (isInsert) {
            mergeModel  = new DreamWithTag();
            mergeModel.setDream(dream);
            // Joins the tag names with commas, so tags sea and fall give "sea,fall".
            mergeModel.setTagName(TextUtils.join(",", tagList));
            Intent intent = new Intent();
            intent.putExtra("modal", mergeModel);
            intent.putExtra("isInsert", isInsert);
            setResult(Constants.ADD_EDIT_DREAMCODE, intent);
            finish();
        } else {
            mergeModel.setDream(dream);
            // Rebuilt from tagModelList so the returned string includes loaded tags as well as new
            // ones.
            tagList.clear();
            for (int i = 0; i < tagModelList.size(); i++) {
                tagList.add(tagModelList.get(i).getName());
            }
            mergeModel.setTagName(TextUtils.join(",", tagList));
            if (mergeModel != null) {
                Intent intent = new Intent();
                intent.putExtra("modal", mergeModel);
                intent.putExtra("isInsert", isInsert);
                intent.putExtra("isChange", isChange);
                setResult(Constants.ADD_EDIT_DREAMCODE, intent);
                finish();
            }
        }
    }

    /**
     * Saving needs at least one of name, description or a tag from tagList; with all three empty
     * the check item does nothing.
     */
    private boolean validation() {
       return !binding.etDreamName.getText().toString().isEmpty()
                || !binding.etDreamAbout.getText().toString().isEmpty()
                || !tagList.isEmpty();
    }

    private long firstTimeInsert() {
        // The id is set before insert so addTagData can link the tags to it.
        dream.setDream_id(AppConstant.getUniqueId());
        dream.setDream_name(binding.etDreamName.getText().toString());
        dream.setDream_about(binding.etDreamAbout.getText().toString());
        if (isClickMoodImage)
            dream.setMoodPosition(pos);

        // With no time of day chosen, a new dream is saved as type 1, morning.
        if (isWhenDreams)
            dream.setType(type);
        else
            dream.setType(1);
        // Flags come straight from the switch states, false when untouched.
        dream.setNightmare(isNightMare);
        dream.setLucidDream(isLucidDream);
        dream.setRecurringDream(isRecurringDream);
        dream.setFalseAwakening(isAwakening);
        // A new dream gets an image only if a crop result arrived and was copied. Otherwise the
        // name is null, or empty if the image was removed.
        if (imagepath != null) {
            // The copied file is named from the current millisecond count with a .jpg suffix.
            imageName = System.currentTimeMillis() + ".jpg";
            try {
                copy(new File(Uri.parse(imagepath).getPath()), new File(AppConstant.getMediaDir(getApplicationContext()) + "/" + imageName));
            } catch (IOException e) {
                e.printStackTrace();
                imageName = null;
            }
        }
        dream.setImageFromGallery(imageName);
        return AppDataBase.getAppDatabase(context).dreamDao().insertDreams(dream);
    }

    /**
     * Each tag is copied into a fresh TagModel carrying this dream's id, so loaded tags are
     * reinserted under the same dream.
     */
    private void addTagData() {
        for (int i = 0; i < tagModelList.size(); i++) {
            TagModel tagModel = new TagModel();
            tagModel.setDream_id(dream.getDream_id());
            tagModel.setName(tagModelList.get(i).getName());
            AppDataBase.getAppDatabase(context).tagDao().insertTags(tagModel);
        }
    }


    private void openGalleryDialog() {
        Dialog dialog = new Dialog(this);
        galleryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_gallery, null, false);
        dialog.setContentView(galleryBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.show();
        galleryBinding.txtCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                requestPermission();
            }
        });
        galleryBinding.txtGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                readWritePermission();
            }
        });
    }

    private boolean hasReadWritePermissions(Context context, String... permissions) {

        // Returns true below Android M, where permissions are granted at install, or when an
        // argument is null; otherwise false at the first permission not granted, so READ granted
        // with WRITE denied gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Request code REQUEST_PERM_FILE marks the storage request. The gallery opens directly when
     * both storage permissions are already held.
     */
    private void readWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasReadWritePermissions(this, READ_AND_WRITE)) {
                // The answer arrives in onRequestPermissionsResult under REQUEST_PERM_FILE.
                requestPermissions(READ_AND_WRITE, Constants.REQUEST_PERM_FILE);
            } else openImagePicker();
        } else openImagePicker();
    }


    private void openImagePicker() {
        EasyImage.openGallery(this, Constants.EASY_IMAGE_CODE);
    }

    /**
     * Same check as hasReadWritePermissions, used for the camera permission.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Request code REQUEST_CAMERA marks the camera request. The camera opens directly when the
     * permission is already held.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermissions(this, PERMISSIONS)) {
                requestPermissions(PERMISSIONS, Constants.REQUEST_CAMERA);
            } else onCamera();
        } else onCamera();
    }

    /**
     * The codes here must match those passed to requestPermissions: REQUEST_CAMERA for camera,
     * REQUEST_PERM_FILE for storage.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code is ignored.
        switch (requestCode) {
            case Constants.REQUEST_CAMERA:
                checkCameraPermission(grantResults);
                break;

            case Constants.REQUEST_PERM_FILE:
                checkWritePermission(grantResults);
                break;
        }
    }

    private void checkCameraPermission(int[] grantResults) {
        // An empty result array, as when the request is interrupted, does nothing.
        if (grantResults.length > 0) {
            boolean accepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (accepted) {
                onCamera();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The retry prompt shows only when the system asks for a rationale; otherwise
                    // the denial ends here.
                    if (shouldShowRequestPermissionRationale(CAMERA)) {
                        showMessageOKCancel("You need to allow access to camera permission",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermissions(new String[]{CAMERA},
                                                    Constants.REQUEST_CAMERA);
                                        }
                                    }
                                }
                        );

                    }
                }
            }
        }
    }

    private void checkWritePermission(int[] grantResults) {
        if (grantResults.length > 0) {
            // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE because
            // READ_AND_WRITE lists it first.
            boolean accepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (accepted) {
                openImagePicker();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                        showMessageOKCancel("You need to allow access to both the permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE},
                                                    Constants.REQUEST_PERM_FILE);
                                        }
                                    }
                                }
                        );

                    }
                }
            }
        }
    }


    /**
     * Cancel has no listener and just closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }


    public void onCamera() {
        // The camera result comes back through EasyImage.handleActivityResult in onActivityResult.
        EasyImage.openCamera(this, 0);
    }

    private void openWhenDialog() {
        whenBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_when, null, false);
        whenDialog = new Dialog(context);
        whenDialog.setContentView(whenBinding.getRoot());
        whenDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        whenDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        whenDialog.show();
        checkRadioButtons();
        // When editing, the stored type is checked each time the dialog is built; this fires the
        // radio group listener, which sets type and isWhenDreams.
        if (!isInsert) {
            if (mergeModel.getDream().getType() == 1) {
                whenBinding.rdMorning.setChecked(true);
            } else if (mergeModel.getDream().getType() == 2) {
                whenBinding.rdAfternoon.setChecked(true);
            } else if (mergeModel.getDream().getType() == 3) {
                whenBinding.rdEvening.setChecked(true);
            } else if (mergeModel.getDream().getType() == 4) {
                whenBinding.rdNight.setChecked(true);
            }
        }
        // Later clicks on textWhen reuse this dialog instead of building a new one, and check the
        // last confirmed type again.
        binding.textWhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                whenDialog.show();
                if (isClickAgain) {
                    if (type == 1) {
                        whenBinding.rdMorning.setChecked(true);
                    } else if (type == 2) {
                        whenBinding.rdAfternoon.setChecked(true);
                    } else if (type == 3) {
                        whenBinding.rdEvening.setChecked(true);
                    } else if (type == 4) {
                        whenBinding.rdNight.setChecked(true);
                    }
                }
            }
        });
        whenBinding.rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whenDialog.dismiss();
            }
        });
        whenBinding.rlOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whenDialog.dismiss();
                // If no button was ever checked, type is 0 and setDataToText leaves the text as it
                // was.
                setDataToText(type);
                isClickAgain = true;
                isChange = true;
            }
        });
    }

    private void setDataToText(int type) {
        // Values other than 1 to 4 leave txtWhen unchanged.
        if (type == 1)
            binding.txtWhen.setText(getResources().getString(R.string.morning));
        else if (type == 2)
            binding.txtWhen.setText(getResources().getString(R.string.afternoon));
        else if (type == 3)
            binding.txtWhen.setText(getResources().getString(R.string.evening));
        else if (type == 4)
            binding.txtWhen.setText(getResources().getString(R.string.night));

    }

    private int checkRadioButtons() {
        // The type follows whichever button is checked after each change, including changes made
        // by setChecked.
        whenBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (whenBinding.rdMorning.isChecked())
                    type = 1;
                else if (whenBinding.rdAfternoon.isChecked())
                    type = 2;
                else if (whenBinding.rdEvening.isChecked())
                    type = 3;
                else if (whenBinding.rdNight.isChecked())
                    type = 4;

                isWhenDreams = true;
            }
        });
        return type;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void clickRecycler(int pos) {
        // The tapped word is removed so it is not added as a tag on OK.
        descriptionWords.remove(pos);
        addAdapter.notifyDataSetChanged();
    }

    @Override
    public void clickMoodImage(ImageView imageView, int position) {
        // Stored 1-based so 0 can mean no mood; tapping position 0 saves mood 1.
        pos = position + 1;
        isClickMoodImage = true;
        isChange = true;
    }

    @Override
    public void clickToRemoveTag(int position) {
        isDeleteTag = true;
        isChange = true;
        positi = position;
        // The TagModel removed at this position gives the name that is then removed from tagList,
        // so validation and the insert result drop it too.
        tagList.remove(tagModelList.remove(position).getName());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EasyImage handles the camera and gallery results; a picked file is sent to CropActivity
        // under request code 101.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                Intent intent = new Intent(AddEditDreamActivity.this, CropActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("Uri", String.valueOf(Uri.fromFile(imageFile)));
                startActivityForResult(intent, 101);
            }
        });
        // The crop result carries the new image path in "sendPath".
        if (requestCode == 101) {
            if (data != null){
                binding.rlLogo.setVisibility(View.VISIBLE);
                binding.imgDreamImage.setVisibility(View.GONE);
                // Glide caching is turned off so a new crop saved at the same path is not shown
                // from cache.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                imagepath = data.getStringExtra("sendPath");
                if (!imagepath.isEmpty()) {
                    Glide.with(this).load(Uri.parse(imagepath)).apply(options).into(binding.ivLogo);
                    isChangeImage = true;
                    isChange = true;
                }
            }

        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; a 2500-byte file is written as 1024, 1024
     * and 452 bytes, and both streams close even on error.
     */
    public static void copy(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src)) {
            try (OutputStream out = new FileOutputStream(dst)) {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        }
    }

    @Override
    public void onBtnClick() {
        // Triggered from an adapter through ButtonClick to open the add-tag dialog.
        openAddTagDialog();
    }

}
