/*
 * Configures a text news page the same way as QuaternaryConfigA, but its TagFilter holds one start
 * tag and three end tags. It also sets its own page name and value.
 */
package unnamed;

import java.io.Serializable;

public final class QuaternaryConfigB extends TextNewsPage implements Serializable {
      
      private static final long serialVersionUID = 1L;
      /**
       * The arrays need not match in length: here one start pattern is given with three end
       * patterns.
       */
      private TagFilter indexTable = new TagFilter(new String[]{ "0xF9436A9965CAE50C30523E45A6D9FD04204B6640ADCCEA0FEA4C6697A6DA" }, new String[]{ "0x71D7A90E294074967289EE0931517A40ABC6E81F22512E96ADC8FB00ED446F97B7D0A6012C4E7588B784FC032E516640A7DCFD1F2C4D747F6795","0x7186EA1D3148648FAA95","0x1B658CBB87EC072E52745067DAE209244B6643B5C6FC1F" });
      
      public QuaternaryConfigB() {
            super();
            // These are plain field assignments, so they overwrite whatever tags TextNewsPage set
            // up in super().
            super.getFilters().startTags = this.indexTable.getStartTags();
            super.getFilters().endTags = this.indexTable.getEndTags();
            super.getPageInfo().name = "0xB9DBFF13";
            super.getPageInfo().value = "0xA3E20DA6516297AEC6E7A5";
      }
      
}
