// Stand-in for the Tap ad SDK's ad request (the SDK is not part of this project): keeps what it is given.
package com.tapsdk.tapad;

public class AdRequest {
    public int spaceId;
    public String extra1;
    public String userId;
    public String rewordName;
    public int rewordAmount;
    public int expressViewAcceptedWidth;
    public int expressViewAcceptedHeight;

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder withSpaceId(int spaceId) {
            request.spaceId = spaceId;
            return this;
        }

        public Builder withExtra1(String extra1) {
            request.extra1 = extra1;
            return this;
        }

        public Builder withUserId(String userId) {
            request.userId = userId;
            return this;
        }

        public Builder withRewordName(String rewordName) {
            request.rewordName = rewordName;
            return this;
        }

        public Builder withRewordAmount(int rewordAmount) {
            request.rewordAmount = rewordAmount;
            return this;
        }

        public Builder withExpressViewAcceptedSize(int width, int height) {
            request.expressViewAcceptedWidth = width;
            request.expressViewAcceptedHeight = height;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
