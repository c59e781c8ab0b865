package app.share5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import org.junit.Test;

import sharedialog.CommentTextPresenter;
import sharedialog.DialogDetail;
import sharedialog.DialogModel101;
import sharedialog.EndCallback;
import sharedialog.ErrorLogger;
import sharedialog.ShowDialogInfo;

public class ShareDialogFactoryTest {

    private static ShowDialogInfo.ShowDialogModel model(String type) {
        ShowDialogInfo.ShowDialogModel model = new ShowDialogInfo.ShowDialogModel();
        model.mCurrentType = type;
        model.mKwaiUrl = "kwai://outer";
        model.mDialogInfoModel = new DialogDetail();
        model.mDialogInfoModel.mKwaiUrl = "kwai://detail";
        model.mDialogInfoModel.mTitle = "title";
        model.mDialogInfoModel.mShareId = "s1";
        model.mDialogInfoModel.mBigPicUrl = "big";
        return model;
    }

    @Test
    public void bigPictureTypeCopiesHeaderDetailAndExtParams() {
        ShowDialogInfo.ShowDialogModel model = model("101");
        model.mExtParams = JsonParser.parseString("{\"a\":1}");
        DialogModel101 dialog = (DialogModel101) ShareDialogFactory.createDialogModel(model);
        assertEquals(101, dialog.mShowType);
        assertEquals("kwai://outer", dialog.mKwaiUrl);
        assertEquals("title", dialog.mTitle);
        assertEquals("big", dialog.mBigPicUrl);
        assertEquals("s1", dialog.mShareId);
        assertEquals(1, dialog.mExtParams.get("a").getAsInt());
    }

    @Test
    public void unknownOrEmptyTypeFallsBackToType104AndKeepsDetailUrlApart() {
        for (String type : new String[] {"", "abc", "103"}) {
            CommentTextPresenter dialog = (CommentTextPresenter) ShareDialogFactory.createDialogModel(model(type));
            assertEquals(104, dialog.mShowType);
            assertEquals("kwai://outer", dialog.mKwaiUrl);
            assertEquals("kwai://detail", dialog.mDialogKwaiUrl);
        }
        EndCallback end = (EndCallback) ShareDialogFactory.createDialogModel(model("105"));
        assertEquals("kwai://detail", end.mDialogKwaiUrl);
    }

    @Test
    public void missingDetailGivesNoDialog() {
        ShowDialogInfo.ShowDialogModel model = model("101");
        model.mDialogInfoModel = null;
        assertNull(ShareDialogFactory.createDialogModel(model));
    }

    @Test
    public void extParamsThatAreNoObjectAreSkippedExceptByTemplateType() {
        ShowDialogInfo.ShowDialogModel model = model("101");
        model.mExtParams = JsonParser.parseString("[1]");
        assertNull(ShareDialogFactory.createDialogModel(model).mExtParams);

        ShowDialogInfo.ShowDialogModel template = model("109");
        template.mExtParams = JsonParser.parseString("{\"b\":2}");
        template.mDialogInfoJson = JsonParser.parseString("{\"t\":\"x\"}");
        ErrorLogger dialog = (ErrorLogger) ShareDialogFactory.createDialogModel(template);
        assertTrue(dialog.mExtParams.has("b"));
        assertEquals("x", dialog.mTachTemplateContent.getAsJsonObject().get("t").getAsString());
    }

    @Test
    public void md5HexPadsBytesAndMapsNullToEmpty() {
        assertEquals("", Md5Util.md5Hex(null));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5Hex("abc"));
    }
}
