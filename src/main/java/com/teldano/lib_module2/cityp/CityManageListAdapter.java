/*
 * RecyclerView adapter that shows one card per city: name, current temperature, day weather text,
 * a high/low line and a background chosen from the day weather code. Tapping a card posts an
 * EvtCityChange with the city name on the default EventBus and then finishes the host activity, so
 * subscribers get the chosen city as this screen closes. Rows come from addOneData or setDataList,
 * neither of which notifies the adapter.
 */
package com.teldano.lib_module2.cityp;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldano.lib_api.Bean.WeatherOFGpsBean;
import com.teldano.lib_module2.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityManageListAdapter extends RecyclerView.Adapter<CityManageListAdapter.ViewHolder>{
    /**
     * Starts empty; setDataList may swap in null, which getItemCount treats as zero items.
     */
    private List<WeatherOFGpsBean> mList = new ArrayList<>();
    private Context mContext;
    private Activity mActivity;

    public CityManageListAdapter(Activity activity) {
        mContext = activity.getApplicationContext();
        mActivity = activity;
    }

    @Override
    public CityManageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context taken in the constructor; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.city_weather_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CityManageListAdapter.ViewHolder holder, int position) {
        // A null list or null entry returns early and leaves the holder's views as they were.
        if(mList == null || mList.get(position) == null) return;
        final WeatherOFGpsBean info = mList.get(position);

        holder.areaView.setText(info.getCityInfo().getC5());

        // The background follows the first forecast day's weather code, not current conditions.
        int status = WeatherUtils.getStatusByCode(info.getF1().getDay_weather_code());
        initBg(status,holder.bgView);

        holder.currTemp.setText(info.getNow().getTemperature() + "℃");
        holder.weatherView.setText(info.getF1().getDay_weather());
        // Both values must be plain integer strings or Integer.valueOf throws
        // NumberFormatException. The high is the larger of the two, e.g. now 31 and day 28 shows
        // 最高31℃.
        int tempCur = Integer.valueOf(info.getNow().getTemperature());
        int tempTop = Integer.valueOf(info.getF1().getDay_air_temperature());
        int max = tempCur;
        if(tempTop > max){
            max = tempTop;
        }
        // The low is the night forecast string shown as is, with no comparison to the current
        // temperature.
        holder.tempBtView.setText("最高" + max + "℃" + " 最低" +
                info.getF1().getNight_air_temperature() + "℃");

        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EvtCityChange(info.getCityInfo().getC5()));
                if(mActivity != null){
                    mActivity.finish();
                }
            }
        });
    }

    /**
     * Status 1 and 2 get their own backgrounds; 3 and any other value share the dd one.
     */
    private void initBg(int status,ImageView bgView){
        if(status == 1){
            //aa
            bgView.setImageResource(R.drawable.weather_background_aa);
        }else if(status == 2){
            //bb
            bgView.setImageResource(R.drawable.weather_background_bb);
        }else if(status == 3){
            //dd
            bgView.setImageResource(R.drawable.weather_background_dd);
        }else{
            bgView.setImageResource(R.drawable.weather_background_dd);
        }

    }


    /**
     * Only appends, so the caller must notify the adapter before the row is drawn.
     */
    public void addOneData(WeatherOFGpsBean weatherOFGpsBean){
        mList.add(weatherOFGpsBean);
    }

    public WeatherOFGpsBean getDataByIndex(int index){
        return mList.get(index);
    }

    @Override
    public int getItemCount() {
        if(mList != null){
            return mList.size();
        }else{
            return 0;
        }
    }

    /**
     * Returns the adapter's own list, so edits made through it appear after the next notify call.
     */
    public List<WeatherOFGpsBean> getDataList(){
        return mList;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setDataList(List<WeatherOFGpsBean> list){
        mList = list;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView areaView,currTemp,weatherView,tempBtView;
        ImageView bgView;
        RelativeLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            areaView = itemView.findViewById(R.id.areaView);
            bgView = itemView.findViewById(R.id.bgView);
            currTemp = itemView.findViewById(R.id.currTemp);
            weatherView = itemView.findViewById(R.id.weatherView);
            tempBtView = itemView.findViewById(R.id.tempBetween);
            mainLayout = itemView.findViewById(R.id.mainLayout);
        }
    }


}
