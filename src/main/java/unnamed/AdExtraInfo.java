/*
 * Holds the report id that each ad source keeps as adExtra.
 */
package unnamed;

public class AdExtraInfo {
    public String reportId;

    public String getReportId() {
        return reportId;
    }
}
