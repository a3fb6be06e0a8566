package com.galdator.fasting.tracker.fastDatabase;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galdator.fasting.tracker.fastDatabase.User_weight.WeightHistoryDao;
import com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistoryDao;

/**
 * The app's one database, holding the FastingHistory and WeightHistory tables. Room finds its
 * implementation, AppDatabase_Impl, by name. Screens query it on the main thread.
 */
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase INSTANCE;

    public abstract FastingHistoryDao dbFastingHistory();

    public abstract WeightHistoryDao dbWeightHistoryDao();

    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "fasting_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
