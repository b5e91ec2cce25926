// Stand-in for the measurement library's dynamically loaded service entry: its app state (a).
package com.google.android.gms.measurement.internal;

import unnamed.EventListener;
import unnamed.MeasurementService;

public final class AppMeasurementDynamiteService {
    /** The service's app state. */
    public static final class Scion {
        /** Dispatches recorded events. */
        public static final class EventDispatcher {
            public final java.util.List<Object> dispatched = new java.util.ArrayList<>();

            public void dispatch(Object record) {
                dispatched.add(record);
            }
        }

        /** Hands values to listeners. */
        public static final class ResultSender {
            public void sendResult(EventListener listener, Object value) {
            }
        }

        private final EventDispatcher eventDispatcher = new EventDispatcher();
        private final ResultSender resultSender = new ResultSender();
        private final MeasurementService measurementService;
        public volatile Object currentValue;

        Scion(MeasurementService measurementService) {
            this.measurementService = measurementService;
        }

        public EventDispatcher getEventDispatcher() {
            return eventDispatcher;
        }

        public ResultSender getResultSender() {
            return resultSender;
        }

        public Object getCurrentValue() {
            return currentValue;
        }

        public MeasurementService getMeasurementService() {
            return measurementService;
        }
    }

    public final Scion a;

    public AppMeasurementDynamiteService(MeasurementService measurementService) {
        this.a = new Scion(measurementService);
    }
}
