// Stand-in for PlayerBase (com.kk.taurus.playerbase): what to play, a video address; equal addresses are the same source.
package com.kk.taurus.playerbase.entity;

public class DataSource {
    private final String data;

    public DataSource(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataSource)) return false;
        String other = ((DataSource) o).data;
        return data == null ? other == null : data.equals(other);
    }

    @Override
    public int hashCode() {
        return data == null ? 0 : data.hashCode();
    }
}
