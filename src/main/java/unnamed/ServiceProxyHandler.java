/*
 * Dynamic-proxy handler behind a RelayService implementation. Default interface methods run
 * through a privately constructed Lookup, the equals, hashCode and toString methods declared by
 * Object are answered locally, and every other method is looked up in the service's method map. A
 * send method converts its argument to a text or binary message and writes it to the current
 * socket, returning whether it was sent. A receive method returns a reactive stream of mapped
 * events, or a coroutine Flow for one result adapter kind.
 */
package unnamed;

import com.valtatix.foundation.network.data.service.RelayService;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.FlowKt;

public final class ServiceProxyHandler implements InvocationHandler {
    public final ServiceRuntime config;
    public final ShaderState service;

    public ServiceProxyHandler(ServiceRuntime config, ShaderState service) {
        this.config = config;
        this.service = service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The proxy passes null for methods without parameters; an empty array keeps the later
        // args handling uniform.
        if (args == null) {
            args = new Object[0];
        }
        if (this.config.platform.isDefaultMethod(method)) {
            RuntimePlatform platform = this.config.platform;
            proxy.getClass();
            // Only platform kind 1 supports calling default methods; other kinds throw
            // UnsupportedOperationException.
            switch (platform.kind) {
                case 1: {
                    // Default interface methods are called through a private Lookup on the service type
                    Class[] parameterTypes = {Class.class, int.class};
                    Constructor<MethodHandles.Lookup> lookupConstructor = MethodHandles.Lookup.class
                            .getDeclaredConstructor(parameterTypes);
                    // setAccessible is needed because the Lookup constructor taking a class and a
                    // mode is not public.
                    lookupConstructor.setAccessible(true);
                    Object result = lookupConstructor.newInstance(RelayService.class, -1)
                            .unreflectSpecial(method, RelayService.class).bindTo(proxy)
                            .invokeWithArguments(args);
                    result.getClass();
                    return result;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }
        boolean isEqual = CollectionUtils2.isEqual(method.getDeclaringClass(), Object.class);
        ShaderState serviceState = this.service;
        if (isEqual) {
            int i = 0;
            proxy.getClass();
            if (CollectionUtils2.isEqual(method.getName(), "equals") && Arrays.equals(new Class[]{Object.class}, method.getParameterTypes())) {
                // equals is identity on the proxy: i stays 0, and true is returned, only when the
                // argument is the proxy itself.
                if (proxy != args[0]) {
                    i = 1;
                }
                return Boolean.valueOf(i == 0);
            } else if (CollectionUtils2.isEqual(method.getName(), "toString") && ((Object[]) Objects.requireNonNull(method.getParameterTypes())).length == 0) {
                return "Scarlet service implementation for ".concat(RelayService.class.getName());
            } else {
                if (CollectionUtils2.isEqual(method.getName(), "hashCode") && ((Object[]) Objects.requireNonNull(method.getParameterTypes())).length == 0) {
                    // The hash comes from the service state, not from the proxy.
                    return Integer.valueOf(serviceState.hashCode());
                }
                // Any other method declared by Object is rejected.
                Checks.failWith("Cannot execute ", method);
                return null;
            }
        }
        // Methods are matched with the Method object as key; an unregistered method fails here.
        MethodAdapter serviceMethod = (MethodAdapter) ((Map) ((MethodRegistry) serviceState.methods).entries).get(method);
        if (serviceMethod == null) {
            ErrorLog.fail("Service method not found");
            return null;
        } else if (serviceMethod instanceof SendMethod) {
            SendMethod sendMethod = (SendMethod) serviceMethod;
            Object argument = args[0];
            argument.getClass();
            OutgoingMessage message = sendMethod.adapter.toMessage(argument);
            // The session state is read once; sending happens only when it is an open session,
            // otherwise false is returned.
            SessionState sessionState = (SessionState) ((AtomicReference) ((ObfuscatedHolder) ((ChannelState) sendMethod.connection.target).stateHolder).primary).get();
            boolean sent = false;
            if (sessionState instanceof OpenSessionState) {
                SocketHolder socketHolder = ((OpenSessionState) sessionState).session.socketHolder;
                // Locking the socket holder keeps the socket and its connection stable while one
                // message is written, and serialises sends that pass through here from several
                // threads.
                synchronized (socketHolder) {
                    if (message instanceof TextMessage) {
                        SocketWrapper socketWrapper = socketHolder.socket;
                        String text = ((TextMessage) message).text;
                        SocketConnection connection = socketWrapper.connection;
                        // A missing connection leaves sent false rather than failing.
                        if (connection != null) {
                            sent = connection.sendText(text);
                        }
                    } else if (message instanceof ByteArrayContent) {
                        byte[] bytes = ((ByteArrayContent) message).bytes;
                        ByteString empty = ByteString.EMPTY;
                        ByteString payload = ByteString.of(bytes, 0, bytes.length);
                        SocketConnection connection = socketHolder.socket.connection;
                        if (connection != null) {
                            sent = connection.sendBytes(payload);
                        }
                    } else {
                        // Messages other than text and byte array content throw here.
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
            return Boolean.valueOf(sent);
        } else if (serviceMethod instanceof ReceiveMethod) {
            ReceiveMethod receiveMethod = (ReceiveMethod) serviceMethod;
            ReceiveSource receiveSource = new ReceiveSource(receiveMethod);
            int defaultBufferSize = FlowableBase.BUFFER_SIZE;
            // Events from the receive source are observed on the method's scheduler with the
            // default buffer size. Each one is then mapped to a Maybe by mapToData and flattened,
            // and the result is wrapped as a publisher.
            CreateFlowable created = new CreateFlowable(receiveSource, (byte) 0);
            SchedulerHandle scheduler = receiveMethod.scheduler;
            int bufferSize = FlowableBase.BUFFER_SIZE;
            Validation.requirePositive(bufferSize, "bufferSize");
            ObserveOnFlowable observed = new ObserveOnFlowable(created, scheduler, bufferSize);
            FunctionReferenceDispatcher mapToData = new FunctionReferenceDispatcher(1, receiveMethod.eventMapper, EventToDataMapper.class, "mapToData", "mapToData(Lcom/tinder/scarlet/Event;)Lio/reactivex/Maybe;", 0, (byte) 17);
            MaybeMapper mapper = new MaybeMapper(mapToData, (byte) 8);
            Validation.requirePositive(Integer.MAX_VALUE, "maxConcurrency");
            FlatMapMaybeFlowable mapped = new FlatMapMaybeFlowable(observed, mapper, (byte) 3);
            Object stream = new PublisherWrapper(mapped);
            // Some return types expect a coroutine Flow instead of a publisher
            switch (receiveMethod.resultAdapter.kind) {
                // Result adapter kind 19 gets the publisher wrapped in a Flow; any other kind
                // returns the publisher itself.
                case 19:
                    stream = FlowKt.flow(new PublisherFlowBlock(stream, null, (byte) 3));
                    break;
                default:
                    break;
            }
            return stream;
        } else {
            ErrorLog.noWhenBranchMatched();
            return null;
        }
    }
}
