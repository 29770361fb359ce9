/*
 * A header row for a sectioned list: isSection always returns true, and the row stores only a
 * display name.
 */
package co.obreto.mmo.entity;

public class SectionEntity implements Item {
    private String sectionName;

    @Override
    public boolean isSection() {
        return true;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
