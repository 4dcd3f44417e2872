/*
 * Holds an image check result: an overall status code plus one Antispam entry per checked image.
 * Each entry records the action, task id, hit labels and the image name. isOk judges only the
 * overall code, so callers must walk the antispam list to see per-image results.
 */
package com.melverix.common.http;

import java.util.List;

public class ImgCheckResp {
    private int code;//状态码，0为合规
    /**
     * Stays null until set, and the getter hands out this same list rather than a copy.
     */
    private List<Antispam> antispam;

    public List<Antispam> getAntispam() {
        return antispam;
    }

    public int getCode() {
        return code;
    }

    public boolean isOk() {
        return code == 0;
    }

    public void setAntispam(List<Antispam> antispam) {
        this.antispam = antispam;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Antispam does not override toString, so each entry prints as its class name and hash
        // code.
        return "ImgCheckResp{" +
                "code=" + code +
                ", antispam=" + antispam +
                '}';
    }

    /**
     * This is a non-static inner class, so each Antispam needs an enclosing ImgCheckResp to be
     * created (outer.new Antispam()).
     */
    public class Antispam {
        private int action;//触发的处置动作
        private String taskId;//任务ID
        private String labels;//命中的标签

        private String name;//图片名字

        public int getAction() {
            return action;
        }

        public String getLabels() {
            return labels;
        }

        public String getName() {
            return name;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
