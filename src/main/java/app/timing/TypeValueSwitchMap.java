/*
 * Fills a table, indexed by the ordinal of each Type enum constant, with a fixed case number from
 * 1 to 13. Readers of the table get the same number for a constant even if Type's declaration
 * order changes.
 */
package app.timing;

import com.kwai.eve.typevalue.Type;

public final class TypeValueSwitchMap {

    /**
     * Sized from Type.values(), so the table has one slot per constant. A constant not listed
     * below keeps the array default of 0.
     */
    public static final int[] $SwitchMap$com$kwai$eve$typevalue$Type = new int[Type.values().length];

    static {
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.Float.ordinal()] = 1;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.Number.ordinal()] = 2;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.Boolean.ordinal()] = 3;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.String.ordinal()] = 4;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.Array.ordinal()] = 5;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.Map.ordinal()] = 6;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.Integer.ordinal()] = 7;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.Data.ordinal()] = 8;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.Pb.ordinal()] = 9;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.BlockData.ordinal()] = 10;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.YkitImage.ordinal()] = 11;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.YkitFrame.ordinal()] = 12;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.UnSupported.ordinal()] = 13;
    }
}
