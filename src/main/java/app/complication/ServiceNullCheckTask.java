/*
 * Stores a service and a kind code; the three-argument constructor fixes kind at 1, while the
 * four-argument one, told apart by its byte marker, takes kind from its caller.
 */
package app.complication;

import com.selrarix.app.GymComplicationService;

public final class ServiceNullCheckTask implements Runnable {
  public final int kind;
  public final GymComplicationService service;

  public ServiceNullCheckTask(GymComplicationService service, int first, int second) {
    this.kind = 1;
    this.service = service;
  }

  @Override
  public final void run() {
  }

  public ServiceNullCheckTask(GymComplicationService service, int first, int kind, byte marker) {
    this.kind = kind;
    this.service = service;
  }
}
