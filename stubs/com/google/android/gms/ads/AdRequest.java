// Stand-in for the Google Mobile Ads AdRequest: keeps the test devices it is built with.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
	private final Set<String> mTestDevices;

	private AdRequest(final Builder pBuilder) {
		this.mTestDevices = pBuilder.mTestDevices;
	}

	public static final class Builder {
		private final Set<String> mTestDevices = new HashSet<String>();

		public Builder addTestDevice(final String pDeviceId) {
			this.mTestDevices.add(pDeviceId);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(this);
		}
	}
}
