package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Startup task that creates the bean container from the components provider, runs the Infinispan
 * listener stored under "proxykey421" on it and stores the BeanContainer under "proxykey428".
 */
public class ArcProcessor$generateResources implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // Three slots: the recorder, the container, and the listener list.
        deploy_0(context, new Object[3]);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] array) {
        try {
            array[0] = new ArcRecorder();
            array[1] = ((ArcRecorder) array[0]).getContainer(
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
            array[2] = new ArrayList<>();
            ((Collection) array[2]).add((BeanContainerListener) context.getValue("proxykey421"));
            // Later steps read the BeanContainer under "proxykey428", such as
            // ResteasyStandaloneBuildStep$boot. This task must therefore run before them.
            context.putValue("proxykey428", ((ArcRecorder) array[0]).initBeanContainer((ArcContainer) array[1],
                    (List) array[2], new ArrayList<String>()));
        } catch (Throwable t) {
            // Any failure, checked or not, propagates as it is instead of being wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T is erased, so the unchecked cast is a no-op and the original throwable is thrown
        // unchanged. The return type only lets callers write "throw".
        throw (T) t;
    }
}
