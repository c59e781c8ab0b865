/*
 * Plugin interface that produces, for a photo at a list position, the entry log object and its
 * TrackInfo.
 */
package plc.listeners;

import com.velbeno.gifshow.entity.QPhoto;

import app.base.state.IndexedBase;
import plclog.TrackInfo;

import plugin.Plugin;

/**
 * 创建 PLCLog 及 TrackInfo 相关对象。
 */
public interface PlcPhotoLogFactory extends Plugin {
    IndexedBase createEntryLog(QPhoto photo, int position);

    TrackInfo createTrackInfo(QPhoto photo, int position);
}
