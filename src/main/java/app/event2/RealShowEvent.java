package app.event2;

import java.util.List;

import pe3.f0_2;

import rv0.LogEvent;

import vf3.z_2;

public final class RealShowEvent extends LogEvent {
    public RealShowEvent(long photoId, String photoExptag, long showIndexPlusOne) {
        super("real_show");

        String str;
        List<String> parts;
        String last;

        this.photoId = photoId;
        // Stored as given; callers pass the zero-based position plus one, serialized as "index".
        this.showIndexPlusOne = showIndexPlusOne;
        // exp_tag 取 "_" 分隔后的最后一段
        if ((photoExptag == null) || (parts = z_2.H4(photoExptag, new String[]{"_"}, false, 0, 6, null)) == null || (last = (String) f0_2.Y2(parts)) == null) {
            str = "";
        } else {
            str = last;
        }
        this.expTag = str;

    }



    @xe.c_2("pid")
    @hf3.d_2
    public final long photoId;

    @xe.c_2("exp_tag")
    @hf3.d_2
    public final String expTag;

    @xe.c_2("index")
    @hf3.d_2
    public final long showIndexPlusOne;


}
