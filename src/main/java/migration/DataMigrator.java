package migration;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.db.LearnedDao;
import app.db.StarsDao;
import io.flutter.plugin.common.MethodChannel;

public final class DataMigrator {
    private Context context;

    public DataMigrator(Context context) {
        this.context = context;
    }

    // answers Dart once with the learned categories and the star counts that the native app saved
    public void migrate(MethodChannel.Result result) {
        // Keys "learned" and "stars" form the answer Dart reads; both reads finish before the
        // single success call.
        Map data = new HashMap();
        data.put("learned", new LearnedDao(context).getLearnedCategories());
        data.put("stars", new StarsDao(context).getStarCounts());
        result.success(data);
    }
}
